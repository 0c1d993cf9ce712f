package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Texts that name a task in logs.
 */
public final class TaskNames {
    private TaskNames() {
    }

    public static String describe(FeatureTrail callsite, Priority priority) {
        return "Running [" + callsite + "] with priority [" + priority + ']';
    }
}
