/*
 * Each builder starts from the shared default LabelFilter instance, which is passed to
 * MessageBuilder2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of LabelFilter messages.
 */
public final class LabelFilterBuilder extends MessageBuilder2 {
    public LabelFilterBuilder() {
        super(LabelFilter.getDefaultInstance());
    }
}
