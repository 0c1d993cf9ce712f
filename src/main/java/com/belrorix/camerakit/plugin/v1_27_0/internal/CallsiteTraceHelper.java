/*
 * Provides two static helpers whose bodies only run Preconditions3 null checks on their arguments
 * and on fixed strings. Neither helper returns anything.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class CallsiteTraceHelper {
    public static void logCallsite(FeatureTrail attributedCallsite) {
        Preconditions3.checkNotNull(attributedCallsite, "attributedCallsite");
        Preconditions3.checkNotNull("default", "prefix");
        Preconditions3.checkNotNull(attributedCallsite, "mAttributedCallsite");
        Preconditions3.checkNotNull("default", "nPrefix");
    }

    public static void logArgs(Object... args) {
        Preconditions3.checkNotNull(args, "args");
    }
}
