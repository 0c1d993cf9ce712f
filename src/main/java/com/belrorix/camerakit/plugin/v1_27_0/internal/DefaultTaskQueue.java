/*
 * Starts building from MetricsBatch's default instance, with no fields set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of MetricsBatch messages.
 */
public final class DefaultTaskQueue extends MessageBuilder2 {
    public DefaultTaskQueue() {
        super(MetricsBatch.getDefaultInstance());
    }
}
