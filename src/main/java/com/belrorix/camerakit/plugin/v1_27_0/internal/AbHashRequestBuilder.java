/*
 * Message builder for AbHashRequest, starting from its default instance through MessageBuilder2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of AbHashRequest messages.
 */
public final class AbHashRequestBuilder extends MessageBuilder2 {
    public AbHashRequestBuilder() {
        super(AbHashRequest.getDefaultInstance());
    }
}
