/*
 * Starts building from TargetingRule's default instance and adds nothing more.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of TargetingRule messages.
 */
public final class TargetingRuleBuilder extends MessageBuilder2 {
    public TargetingRuleBuilder() {
        super(TargetingRule.getDefaultInstance());
    }
}
