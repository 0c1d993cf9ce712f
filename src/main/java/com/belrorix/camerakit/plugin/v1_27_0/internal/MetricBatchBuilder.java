package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder seeded with the default ConsentSettings instance.
 */
public final class MetricBatchBuilder extends BaseObservable {
    public MetricBatchBuilder() {
        super(ConsentSettings.getDefaultInstance());
    }
}
