package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder whose starting message is the EventBatch default instance.
 */
public final class DefaultScheduler extends MessageBuilder2 {
    public DefaultScheduler() {
        super(EventBatch.getDefaultInstance());
    }
}
