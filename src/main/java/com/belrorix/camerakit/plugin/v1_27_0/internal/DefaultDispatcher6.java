/*
 * MessageBuilder2 seeded with DefaultMessage's default instance; it adds nothing else.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultDispatcher6 extends MessageBuilder2 {
    public DefaultDispatcher6() {
        super(DefaultMessage.getDefaultInstance());
    }
}
