/*
 * MessageBuilder2 preset with the scheduler from SchedulerFactory.createDefault.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultSchedulerWrapper extends MessageBuilder2 {
    public DefaultSchedulerWrapper() {
        super(SchedulerFactory.createDefault());
    }
}
