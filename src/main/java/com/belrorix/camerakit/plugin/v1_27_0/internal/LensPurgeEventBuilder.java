/*
 * Starts every builder from the default instance that LensPurgeEvent registers when it loads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of LensPurgeEvent messages.
 */
public final class LensPurgeEventBuilder extends MessageBuilder2 {
    public LensPurgeEventBuilder() {
        super(LensPurgeEvent.getDefaultInstance());
    }
}
