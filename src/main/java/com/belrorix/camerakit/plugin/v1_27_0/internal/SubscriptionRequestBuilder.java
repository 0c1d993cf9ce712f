/*
 * Message builder started from the MetricRecord default instance, adding no members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscriptionRequestBuilder extends MessageBuilder2 {
    public SubscriptionRequestBuilder() {
        super(MetricRecord.getDefaultInstance());
    }
}
