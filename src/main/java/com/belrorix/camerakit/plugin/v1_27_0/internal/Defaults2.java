/*
 * Holds one shared SchedulerOptions built from SchedulerOptions.DEFAULTS.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class Defaults2 {
    public static final SchedulerOptions DEFAULT_SCHEDULER = new SchedulerOptions(SchedulerOptions.DEFAULTS);
}
