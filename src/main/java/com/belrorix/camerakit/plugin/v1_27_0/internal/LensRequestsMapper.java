package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A lens core to the requests its lenses make to the camera UI (show, hide, trigger).
 */
public final class LensRequestsMapper implements ValueMapper2 {
    public static final LensRequestsMapper INSTANCE = new LensRequestsMapper();

    private LensRequestsMapper() {
    }

    @Override
    public final Object apply(Object value) {
        ComponentAccessor lensCore = (ComponentAccessor) value;
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        return lensCore.getCameraStateRef().createSource();
    }
}
