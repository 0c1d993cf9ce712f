/*
 * MessageBuilder2 built around a fresh SchedulerFactory.newInstance() result; the int constructor
 * ignores its argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultSchedulerHolder2 extends MessageBuilder2 {

    public DefaultSchedulerHolder2() {
        super(SchedulerFactory.newInstance());
    }

    public DefaultSchedulerHolder2(int unused) {
        this();
    }
}
