/*
 * A builder that starts from ConsentSettings' default instance and adds no members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MetricBatchBuilder extends MessageBuilder2 {
    public MetricBatchBuilder() {
        super(ConsentSettings.getDefaultInstance());
    }
}
