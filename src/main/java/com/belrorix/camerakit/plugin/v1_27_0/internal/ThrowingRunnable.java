/*
 * Callback whose run may throw processing, camera-setup or interruption exceptions.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ThrowingRunnable {
    void run() throws ProcessingException, CameraSetupException, InterruptedException;
}
