package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultSchedulerOptions extends BaseObservable {

    public DefaultSchedulerOptions() {

        super(ObservableDefaults.createDefault());

    }
}
