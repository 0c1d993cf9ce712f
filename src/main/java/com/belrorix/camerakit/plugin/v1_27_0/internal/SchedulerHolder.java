package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class SchedulerHolder {
    public static final SynchronizedBuffer scheduler = new SynchronizedBuffer(4);
    /** The value the default lens core processors (SchedulerProvider) answer with. */
    public static final SchedulerHolder INSTANCE = new SchedulerHolder() { };
}
