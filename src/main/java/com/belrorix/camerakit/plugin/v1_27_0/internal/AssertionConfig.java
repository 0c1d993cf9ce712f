package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Whether assertions are enabled for this package's classes.
 */
public final class AssertionConfig {
    public static final boolean enabled = AssertionConfig.class.desiredAssertionStatus();

    private AssertionConfig() {
    }
}
