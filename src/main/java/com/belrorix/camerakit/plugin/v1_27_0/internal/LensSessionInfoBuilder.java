/*
 * Starts every builder from the default instance that LensSessionInfo provides.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of LensSessionInfo messages.
 */
public final class LensSessionInfoBuilder extends MessageBuilder2 {
    public LensSessionInfoBuilder() {
        super(LensSessionInfo.getDefaultInstance());
    }
}
