/*
 * Message builder that starts from CameraKitLensEvent's default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultBuilder3 extends MessageBuilder2 {
    public DefaultBuilder3() {
        super(CameraKitLensEvent.defaultInstance());
    }
}
