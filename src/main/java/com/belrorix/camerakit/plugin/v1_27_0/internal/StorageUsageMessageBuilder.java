/*
 * Builds StorageUsageMessage messages, starting from that message type's shared default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of StorageUsageMessage messages.
 */
public final class StorageUsageMessageBuilder extends MessageBuilder2 {
    public StorageUsageMessageBuilder() {
        super(StorageUsageMessage.getDefaultInstance());
    }
}
