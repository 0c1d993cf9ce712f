/*
 * Builder for WeightsMessage, seeded with that message's shared default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultBuilder extends MessageBuilder2 {
    public DefaultBuilder() {
        super(WeightsMessage.getDefaultInstance());
    }
}
