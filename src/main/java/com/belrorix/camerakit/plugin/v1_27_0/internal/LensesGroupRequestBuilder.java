/*
 * Builder starting from the default LensesGroupRequest; NEW_BUILDER returns one of these.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of LensesGroupRequest messages.
 */
public final class LensesGroupRequestBuilder extends MessageBuilder2 {
    public LensesGroupRequestBuilder() {
        super(LensesGroupRequest.getDefaultInstance());
    }
}
