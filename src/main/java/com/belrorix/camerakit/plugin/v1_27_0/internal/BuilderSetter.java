/*
 * Builds AssetEventMessage messages, starting from that message type's default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of AssetEventMessage messages.
 */
public final class BuilderSetter extends MessageBuilder2 {
    public BuilderSetter() {
        super(AssetEventMessage.getDefaultInstance());
    }
}
