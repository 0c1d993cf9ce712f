package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoOpObservable extends BaseObservable {
    public NoOpObservable() {
        super(CameraKitEvent.getDefaultInstance());
    }
}
