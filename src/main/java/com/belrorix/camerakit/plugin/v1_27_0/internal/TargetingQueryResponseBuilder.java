/*
 * Starts building from TargetingQueryResponse's shared default instance and adds nothing beyond
 * its base class.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of TargetingQueryResponse messages.
 */
public final class TargetingQueryResponseBuilder extends MessageBuilder2 {
    public TargetingQueryResponseBuilder() {
        super(TargetingQueryResponse.getDefaultInstance());
    }
}
