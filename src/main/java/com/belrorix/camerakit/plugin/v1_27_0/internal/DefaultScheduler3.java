package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultScheduler3 extends BaseObservable {
    public DefaultScheduler3() {
        super(ValueFactory.createDefault());
    }
}
