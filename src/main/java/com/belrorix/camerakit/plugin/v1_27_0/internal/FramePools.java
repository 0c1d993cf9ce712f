package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The pool of frame metadata objects handed to the lens pipeline.
 */
public final class FramePools {
    public static final SimplePool metadataPool = new WorkerPool2(10);

    private FramePools() {
    }
}
