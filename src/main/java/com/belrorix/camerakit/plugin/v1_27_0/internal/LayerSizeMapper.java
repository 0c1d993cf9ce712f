package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LayerSizeMapper extends FunctionBase implements ValueMapper4 {

    public static final LayerSizeMapper INSTANCE = new LayerSizeMapper();

    /**
     * Sized requests return their computed size, but only for CropSizedValue or FitSizedValue. Lens
     * requests return 0. Any other key or size type throws UnhandledStateException.
     */
    @Override public final Object map(Object obj) {
        Dispatcher layerRequest = (Dispatcher) obj;
        Preconditions5.checkNotNullParameter(layerRequest, "layerRequest");
        int result;
        if (layerRequest instanceof RenderPositionKey) {
            AbstractSizedValue layerSize = ((RenderPositionKey) layerRequest).renderPosition;
            if (layerSize instanceof CropSizedValue ? false: !(layerSize instanceof FitSizedValue)) {
                throw new UnhandledStateException();
            }
            result = layerSize.computeSize();
        } else {
            if (!(layerRequest instanceof LensRequestKey)) {
                throw new UnhandledStateException();
            }
            result = 0;
        }
        return result;
    }


    public LayerSizeMapper() {
        super(1);
    }

}
