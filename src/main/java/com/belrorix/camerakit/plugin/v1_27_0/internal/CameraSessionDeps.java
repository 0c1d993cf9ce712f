/*
 * Bundles a camera session's frame source, renderer and event forwarder into one immutable holder;
 * the constructor takes a CameraFrameSource but stores it as a FrameSource.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CameraSessionDeps {
    public final FrameSource frameSource;
    public final FrameRenderer renderer;
    public final MediaSourceEventForwarder logger;

    public CameraSessionDeps(CameraFrameSource frameSource, FrameRenderer renderer, MediaSourceEventForwarder logger) {
        this.frameSource = frameSource;
        this.renderer = renderer;
        this.logger = logger;
    }
}
