package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class SchedulerHolder {
    public static final SynchronizedBuffer scheduler = new SynchronizedBuffer(4);
}
