/*
 * Message builder whose starting state is DefaultInstanceMessage's default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultInstanceBuilder extends MessageBuilder2 {
    public DefaultInstanceBuilder() {
        super(DefaultInstanceMessage.getDefaultInstance());
    }
}
