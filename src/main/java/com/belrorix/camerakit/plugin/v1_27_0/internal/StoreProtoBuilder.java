/*
 * Builds StoreProto messages, starting from that type's shared default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of StoreProto messages.
 */
public final class StoreProtoBuilder extends MessageBuilder2 {
    public StoreProtoBuilder() {
        super(StoreProto.getDefaultInstance());
    }
}
