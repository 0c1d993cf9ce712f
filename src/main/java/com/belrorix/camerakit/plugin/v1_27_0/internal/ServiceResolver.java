package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ServiceResolver {
    /**
     * Always opens the source with SourceDefaults.INSTANCE.
     */
    public static TypedValueSource resolveService(FrameSource frameSource) {
        return frameSource.open(SourceDefaults.INSTANCE);
    }
}
