package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ServiceResolver {
    /**
     * Always opens the source with UseDefaultValue.INSTANCE.
     */
    public static TypedValueSource resolveService(FrameSource frameSource) {
        return frameSource.open(UseDefaultValue.INSTANCE);
    }
}
