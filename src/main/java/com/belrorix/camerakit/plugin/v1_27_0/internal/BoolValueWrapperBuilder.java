/*
 * Builds BoolValueWrapper messages, starting from its shared default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of BoolValueWrapper messages.
 */
public final class BoolValueWrapperBuilder extends MessageBuilder2 {
    public BoolValueWrapperBuilder() {
        super(BoolValueWrapper.getDefaultInstance());
    }
}
