/*
 * One shared CameraType object, INSTANCE, built by passing REPLY_CAMERA and 0 to CameraType.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ReplyCameraType extends CameraType {
    public static final ReplyCameraType INSTANCE = new ReplyCameraType();

    public ReplyCameraType() {
        super("REPLY_CAMERA", 0);
    }
}
