/*
 * Builds MetricEventMessage instances, starting from its shared default instance, so every field
 * begins unset.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of MetricEventMessage messages.
 */
public final class MetricEventMessageBuilder extends MessageBuilder2 {
    public MetricEventMessageBuilder() {
        super(MetricEventMessage.getDefaultInstance());
    }
}
