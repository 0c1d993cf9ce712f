/*
 * Starts building from TargetingQueryRequest's shared default instance and adds nothing beyond its
 * base class.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of TargetingQueryRequest messages.
 */
public final class TargetingQueryRequestBuilder extends MessageBuilder2 {
    public TargetingQueryRequestBuilder() {
        super(TargetingQueryRequest.getDefaultInstance());
    }
}
