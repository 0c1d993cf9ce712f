/*
 * Builder seeded with ProtoMessage2's default instance; all its building is inherited from
 * MessageBuilder2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of ProtoMessage2 messages.
 */
public final class ProtoMessage2Builder extends MessageBuilder2 {
    public ProtoMessage2Builder() {
        super(ProtoMessage2.getDefaultInstance());
    }
}
