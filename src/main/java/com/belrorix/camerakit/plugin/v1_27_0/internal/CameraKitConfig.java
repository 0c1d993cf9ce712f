package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CameraKitConfig extends MessageBuilder2 {
    public CameraKitConfig() {
        // Every instance starts from the default BufferStats message.
        super(BufferStats.getDefaultInstance());
    }
}
