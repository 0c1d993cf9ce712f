package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultScheduler2 extends BaseObservable {

    public DefaultScheduler2() {
        super(SchedulerProviders.defaultScheduler());
    }
}
