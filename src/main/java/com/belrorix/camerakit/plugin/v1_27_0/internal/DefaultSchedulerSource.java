package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultSchedulerSource extends BaseObservable {
    public DefaultSchedulerSource() {
        // Seeded with the default ScopedKeyMessage instance.
        super(ScopedKeyMessage.getDefaultInstance());
    }
}
