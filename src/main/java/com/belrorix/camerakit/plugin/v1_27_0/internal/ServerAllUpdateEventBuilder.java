/*
 * Builder that starts from the shared ServerAllUpdateEvent default instance handed to
 * MessageBuilder2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of ServerAllUpdateEvent messages.
 */
public final class ServerAllUpdateEventBuilder extends MessageBuilder2 {
    public ServerAllUpdateEventBuilder() {
        super(ServerAllUpdateEvent.getDefaultInstance());
    }
}
