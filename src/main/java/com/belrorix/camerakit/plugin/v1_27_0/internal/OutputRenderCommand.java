package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Asks the lens pipeline to render into one of its outputs with the given texture transform.
 * Instances are pooled in RenderCommands and refilled before each use.
 */
public final class OutputRenderCommand {
    public int outputIndex;
    public float[] transform;
    public boolean enabled;
}
