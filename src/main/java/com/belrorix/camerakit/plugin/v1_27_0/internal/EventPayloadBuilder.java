/*
 * A builder that starts from the EventPayload default instance, with no oneof case set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of EventPayload messages.
 */
public final class EventPayloadBuilder extends MessageBuilder2 {
    public EventPayloadBuilder() {
        super(EventPayload.getDefaultInstance());
    }
}
