package com.belrorix.camerakit.plugin.v1_27_0.internal;


/**
 * Whether debug-only checks run: the assertion status the runtime gives this class.
 */
public final class DebugAssertions {

    public static final boolean enabled = DebugAssertions.class.desiredAssertionStatus();
}
