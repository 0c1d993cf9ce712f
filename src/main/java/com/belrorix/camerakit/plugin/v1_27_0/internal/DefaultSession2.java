package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Message builder seeded with LureResponse's default instance.
 */
public final class DefaultSession2
extends MessageBuilder2 {
    public DefaultSession2() {
        super(LureResponse.getDefaultInstance());
    }
}
