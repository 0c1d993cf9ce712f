/*
 * Builder seeded with the default LensViewEvent; everything but the constructor comes from
 * MessageBuilder2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of LensViewEvent messages.
 */
public final class LensViewEventBuilder extends MessageBuilder2 {
    public LensViewEventBuilder() {
        super(LensViewEvent.getDefaultInstance());
    }
}
