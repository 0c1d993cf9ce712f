/*
 * Builder seeded with the default LensesResponse; all other behavior is inherited from
 * MessageBuilder2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of LensesResponse messages.
 */
public final class LensesResponseBuilder extends MessageBuilder2 {
    public LensesResponseBuilder() {
        super(LensesResponse.getDefaultInstance());
    }
}
