package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultTimeSource extends BaseObservable {
    public DefaultTimeSource() {
        // Passes the default TimeSourceMessage instance to BaseObservable.
        super(TimeSourceMessage.getDefaultInstance());
    }
}
