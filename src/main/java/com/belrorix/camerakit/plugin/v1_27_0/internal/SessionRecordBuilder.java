/*
 * Builder that starts from the shared SessionRecord default instance handed to MessageBuilder2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of SessionRecord messages.
 */
public final class SessionRecordBuilder extends MessageBuilder2 {
    public SessionRecordBuilder() {
        super(SessionRecord.getDefaultInstance());
    }
}
