package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

/**
 * Settings of periodic scheduling: which clock measures time, and how far (nanoseconds) the clock
 * may jump before a periodic task restarts its schedule from the current time.
 */
public final class SchedulerSettings {
    public static final boolean USE_NANO_TIME = false;
    public static final long TIME_OFFSET = TimeUnit.MINUTES.toNanos(15);

    private SchedulerSettings() {
    }
}
