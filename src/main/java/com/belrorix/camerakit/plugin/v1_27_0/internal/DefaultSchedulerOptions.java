/*
 * Message builder started from KitClientInfo's default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultSchedulerOptions extends MessageBuilder2 {

    public DefaultSchedulerOptions() {

        super(KitClientInfo.getDefaultInstance());

    }
}
