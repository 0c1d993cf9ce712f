/*
 * Maps a Dispatcher layer request to an int code, returned boxed. A RenderPositionKey whose
 * position is a CropSizedValue gives 2, one whose position is a FitSizedValue gives 0, and a
 * LensRequestKey gives 1. Any other request type or position throws UnhandledStateException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LayerRequestType extends FunctionBase implements ValueMapper4 {
    public static final LayerRequestType INSTANCE = new LayerRequestType();

    public LayerRequestType() {
        super(1);
    }

    @Override
    public final Object map(Object obj) {
        int i;
        Dispatcher layerRequest = (Dispatcher) obj;
        Preconditions5.checkNotNullParameter(layerRequest, "layerRequest");

        if (layerRequest instanceof RenderPositionKey) {
            AbstractSizedValue crop = ((RenderPositionKey) layerRequest).renderPosition;
            if (crop instanceof CropSizedValue) {
                i = 2;
            } else if (crop instanceof FitSizedValue) {
                i = 0;
            } else {
                // A null renderPosition also ends up here, because instanceof is false for null.
                throw new UnhandledStateException();
            }
        } else if (layerRequest instanceof LensRequestKey) {
            i = 1;
        } else {
            throw new UnhandledStateException();
        }
        return i;
    }
}
