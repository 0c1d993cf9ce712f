/*
 * Builds ClientInfoMessage values, starting from the message's default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of ClientInfoMessage messages.
 */
public final class ClientInfoBuilder extends MessageBuilder2 {
    public ClientInfoBuilder() {
        super(ClientInfoMessage.getDefaultInstance());
    }
}
