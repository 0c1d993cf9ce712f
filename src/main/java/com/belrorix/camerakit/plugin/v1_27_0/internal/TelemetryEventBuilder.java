/*
 * Starts building from TelemetryEvent's default instance and adds nothing more.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of TelemetryEvent messages.
 */
public final class TelemetryEventBuilder extends MessageBuilder2 {
    public TelemetryEventBuilder() {
        super(TelemetryEvent.getDefaultInstance());
    }
}
