/*
 * Passes CameraKitEventInfo's default instance to the MessageBuilder2 constructor as its starting
 * message.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MessageDefaultHolder extends MessageBuilder2 {
    public MessageDefaultHolder() {
        super(CameraKitEventInfo.getDefaultInstance());
    }
}
