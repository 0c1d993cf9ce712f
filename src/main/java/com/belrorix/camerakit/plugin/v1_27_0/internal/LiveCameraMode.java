/*
 * Singleton context that passes the name LIVE_CAMERA and 0 to its parent; toString gives
 * LiveCamera.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LiveCameraMode extends ApplicableContext {
    public static final LiveCameraMode INSTANCE = new LiveCameraMode();

    public final String toString() {
        return "LiveCamera";
    }

    public LiveCameraMode() {
        super("LIVE_CAMERA", 0);
    }
}
