package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Holds a lens request executor and hands it out on request.
 */
public interface TimerProvider {
    LensRequestExecutor getConfig();
}
