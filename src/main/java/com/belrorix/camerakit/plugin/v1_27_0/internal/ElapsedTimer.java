/*
 * Records a start time and clears it on report, but report acts only when enabled, which the
 * constructor fixes to false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.SystemClock;

/**
 * Elapsed time tracker based on {@link SystemClock#uptimeMillis()}; disabled by default.
 */
public final class ElapsedTimer {
    public final boolean enabled;
    public long startTime;

    public ElapsedTimer() {
        this.enabled = false;
    }

    public final void report() {
        if (!enabled) {
            return;
        }
        // A start time of zero or below means no start was recorded, so nothing is cleared.
        if (this.startTime <= 0) {
            Object[] elapsedTimerMissingStart = {};
            Preconditions3.checkNotNull(elapsedTimerMissingStart, "args");
            return;
        }
        final long now = SystemClock.uptimeMillis();

        this.startTime = 0L;
    }
}
