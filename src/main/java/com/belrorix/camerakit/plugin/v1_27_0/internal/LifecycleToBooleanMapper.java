package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * True while the camera streams frames (preview or recording), false otherwise.
 */
public final class LifecycleToBooleanMapper implements ValueMapper2 {
    public static final LifecycleToBooleanMapper INSTANCE = new LifecycleToBooleanMapper();

    private LifecycleToBooleanMapper() {
    }

    @Override
    public final Object apply(Object value) {
        return Boolean.valueOf(value instanceof AbstractDualSource);
    }
}
