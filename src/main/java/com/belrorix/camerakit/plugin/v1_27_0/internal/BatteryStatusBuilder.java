/*
 * Builds BatteryStatus messages, starting from that message's shared default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of BatteryStatus messages.
 */
public final class BatteryStatusBuilder extends MessageBuilder2 {
    public BatteryStatusBuilder() {
        super(BatteryStatus.getDefaultInstance());
    }
}
