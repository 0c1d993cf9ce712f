package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Runs work on the transport's thread, or under its lock.
 */
public interface TransportExecutor {
    void runOnTransportThread(Runnable runnable);
}
