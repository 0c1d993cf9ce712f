/*
 * Builder whose edits start from the shared DeviceInfoProto default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of DeviceInfoProto messages.
 */
public final class DeviceInfoProtoBuilder extends MessageBuilder2 {
    public DeviceInfoProtoBuilder() {
        super(DeviceInfoProto.getDefaultInstance());
    }
}
