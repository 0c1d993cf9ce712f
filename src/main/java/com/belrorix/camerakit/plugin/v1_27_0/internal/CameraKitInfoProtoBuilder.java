/*
 * Builder for CameraKitInfoProto, starting from its shared default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of CameraKitInfoProto messages.
 */
public final class CameraKitInfoProtoBuilder extends MessageBuilder2 {
    public CameraKitInfoProtoBuilder() {
        super(CameraKitInfoProto.getDefaultInstance());
    }
}
