/*
 * Message builder started from the CameraKitConnectedLensesEvent default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MainScheduler extends MessageBuilder2 {

    public MainScheduler() {
        super(CameraKitConnectedLensesEvent.getDefaultInstance());
    }

}
