/*
 * Extends MessageBuilder2, seeding it with EncryptedKeyMessage's default instance and adding
 * nothing else.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultIoScheduler extends
        MessageBuilder2 {
    public DefaultIoScheduler() {
        super(EncryptedKeyMessage.getDefaultInstance());
    }
}
