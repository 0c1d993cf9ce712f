package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The lens core's frame rendering, as the frame render task drives it: renderer() takes a
 * LensFrameMetadata and renders that frame, outputs() takes an output index (0 for recording and
 * snapshots, 1 for preview) and gives its TextureFrame, and commands() takes an
 * OutputRenderCommand for the output about to be drawn.
 */
public interface LensRenderPipeline {
    Function renderer();

    Function outputs();

    Function commands();
}
