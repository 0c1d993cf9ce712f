package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Gives access to the lens renderer's audio volume.
 */
public interface RendererRef {
    LensRequestExecutor getVolume();
}
