package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RenderCommands {
    /** Reused OutputRenderCommand instances; acquire gives null when none is free. */
    public static final SimplePool commandPool = new WorkerPool2(10);

    private RenderCommands() {
    }
}
