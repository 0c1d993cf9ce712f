/*
 * MessageBuilder2 subtype seeded with the default DisplayNameMessage instance as its starting
 * message.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultSourceProvider extends MessageBuilder2 {
    public DefaultSourceProvider() {
        super(DisplayNameMessage.getDefaultInstance());
    }
}
