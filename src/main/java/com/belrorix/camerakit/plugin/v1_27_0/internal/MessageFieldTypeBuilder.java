/*
 * Every builder starts from the MessageFieldType default instance, which MessageBuilder2's
 * constructor receives.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of MessageFieldType messages.
 */
public final class MessageFieldTypeBuilder extends MessageBuilder2 {
    public MessageFieldTypeBuilder() {
        super(MessageFieldType.getDefaultInstance());
    }
}
