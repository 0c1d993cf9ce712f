package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Creates the executor that serves a session's frame requests.
 */
public interface FrameSource2 {
    LensRequestExecutor create();
}
