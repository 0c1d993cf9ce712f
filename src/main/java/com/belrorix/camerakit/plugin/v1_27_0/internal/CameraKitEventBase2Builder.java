/*
 * Builder for CameraKitEventBase2 that starts from that class's shared default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of CameraKitEventBase2 messages.
 */
public final class CameraKitEventBase2Builder extends MessageBuilder2 {
    public CameraKitEventBase2Builder() {
        super(CameraKitEventBase2.getDefaultInstance());
    }
}
