package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultEventObservable extends BaseObservable {
    public DefaultEventObservable() {
        // Passes the default event instance to the base.
        super(CameraKitConnectedLensesEvent2.getDefaultInstance());
    }
}
