/*
 * Builder whose state starts from the CameraKitOptions default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultCameraKitOptions extends MessageBuilder2 {
    public DefaultCameraKitOptions() {
        super(CameraKitOptions.getDefaultInstance());
    }
}
