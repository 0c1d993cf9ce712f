package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultStateSubject extends BaseObservable {
    public DefaultStateSubject() {
        // Seeded with PublishRequest's internal default instance.
        super(PublishRequest.getDefaultInstanceInternal());
    }
}
