/*
 * Builder that starts from the shared ServerUploadEvents default instance handed to
 * MessageBuilder2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of ServerUploadEvents messages.
 */
public final class ServerUploadEventsBuilder extends MessageBuilder2 {
    public ServerUploadEventsBuilder() {
        super(ServerUploadEvents.getDefaultInstance());
    }
}
