/*
 * Each builder starts from ProtoMessage4's default instance, the message with no fields set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of ProtoMessage4 messages.
 */
public final class DefaultConfigurator extends MessageBuilder2 {
    public DefaultConfigurator() {
        super(ProtoMessage4.getDefaultInstance());
    }
}
