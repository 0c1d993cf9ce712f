/*
 * Extends MessageBuilder2, seeding it with StoreMessage's default instance and adding nothing
 * else.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultScheduler extends MessageBuilder2 {

    public DefaultScheduler() {
        super(StoreMessage.getDefaultInstance());
    }
}
