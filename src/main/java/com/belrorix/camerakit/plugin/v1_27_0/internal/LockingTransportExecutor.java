package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Runs transport work on the calling thread while holding the stream's lock.
 */
public class LockingTransportExecutor implements TransportExecutor {
    public final Object lock = new Object();

    @Override
    public void runOnTransportThread(Runnable runnable) {
        synchronized (lock) {
            runnable.run();
        }
    }
}
