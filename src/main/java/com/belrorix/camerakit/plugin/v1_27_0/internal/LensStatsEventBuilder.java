/*
 * Builder for LensStatsEvent messages that starts from LensStatsEvent's default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensStatsEventBuilder extends MessageBuilder2 {

    public LensStatsEventBuilder() {
        super(LensStatsEvent.getDefaultInstance());
    }
}
