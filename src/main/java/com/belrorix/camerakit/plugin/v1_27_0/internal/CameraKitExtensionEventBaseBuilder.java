/*
 * Builder for the fieldless CameraKitExtensionEventBase message, starting from its shared default
 * instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of CameraKitExtensionEventBase messages.
 */
public final class CameraKitExtensionEventBaseBuilder extends MessageBuilder2 {
    public CameraKitExtensionEventBaseBuilder() {
        super(CameraKitExtensionEventBase.getDefaultInstance());
    }
}
