/*
 * Counts ended calls and sums their elapsed uptime milliseconds in atomic counters, taking each
 * call's start from a per-thread slot; end records only while enabled is true and a start is
 * stored.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public final class CallTimer {

    public final boolean enabled;
    public final AtomicInteger totalMillis;
    public final AtomicInteger count;
    public final ThreadLocal<Long> startTime;

    public CallTimer() {
        this.enabled = false;
        totalMillis = new AtomicInteger(0);
        this.count = new AtomicInteger(0);
        startTime = new ThreadLocal<Long>();
    }

    public final void end() {
        if (!enabled) {
            return;
        }
        final Long startTime = this.startTime.get();
        if (startTime == null) {
            return;
        }

        count.incrementAndGet();
        // Elapsed time is uptime minus the stored start, narrowed to int: for a start of 1000 and
        // an uptime of 1250, 250 is added.
        final int totalStartTime = (int) (SystemClock.uptimeMillis() - startTime);
        totalMillis.addAndGet(totalStartTime);
        this.startTime.set(null);
    }
}
