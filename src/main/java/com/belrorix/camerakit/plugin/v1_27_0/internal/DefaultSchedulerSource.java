/*
 * Builder preset with ScopedKeyMessage's default instance as its starting message.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultSchedulerSource extends MessageBuilder2 {
    public DefaultSchedulerSource() {
        super(ScopedKeyMessage.getDefaultInstance());
    }
}
