/*
 * Message builder whose starting state is the default instance of CameraKitConnectedLensesFailure.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultSettingsBuilder extends MessageBuilder2 {
    public DefaultSettingsBuilder() {
        super(CameraKitConnectedLensesFailure.getDefaultInstance());
    }
}
