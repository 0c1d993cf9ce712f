/*
 * Builds EventBatch messages, starting each builder from the EventBatch default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EventBatchBuilder extends MessageBuilder2 {
    public EventBatchBuilder() {
        super(EventBatch.getDefaultInstance());
    }
}
