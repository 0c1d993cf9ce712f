/*
 * Context named CAMERA_ROLL with 0 as its second argument. INSTANCE is a shared one, though the
 * public constructor also allows new instances.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CameraRollContext extends ApplicableContext {
    public static final CameraRollContext INSTANCE = new CameraRollContext();

    public CameraRollContext() {
        super("CAMERA_ROLL", 0);
    }
}
