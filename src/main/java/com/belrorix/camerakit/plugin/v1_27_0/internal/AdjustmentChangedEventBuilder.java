/*
 * Starts each builder from the shared default AdjustmentChangedEvent, loading that class if
 * needed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of AdjustmentChangedEvent messages.
 */
public final class AdjustmentChangedEventBuilder extends MessageBuilder2 {
    public AdjustmentChangedEventBuilder() {
        super(AdjustmentChangedEvent.getDefaultInstance());
    }
}
