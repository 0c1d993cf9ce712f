/*
 * Builder for EmptyMessage, seeded with that message's shared default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultEmptyProvider extends MessageBuilder2 {
    public DefaultEmptyProvider() {
        super(EmptyMessage.getDefaultInstance());
    }
}
