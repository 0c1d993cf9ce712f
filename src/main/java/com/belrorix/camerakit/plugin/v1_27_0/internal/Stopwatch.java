/*
 * Measures elapsed time with System.nanoTime. start records the start instant and sets the running
 * flag, elapsed converts the running span into a requested unit, and toString formats it in the
 * largest unit with a whole count above zero. stop clears the flag without saving the span, so
 * elapsed and toString report zero on a stopped watch.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {
    public boolean isRunning;
    /**
     * A System.nanoTime reading, meaningful only as a difference against a later reading.
     */
    public long startTime;

    public final long elapsed(TimeUnit unit) {
        boolean running = this.isRunning;
        long elapsedNanos = 0L;
        if (running) {
            int index = ArrayUtil.DEFAULT_INDEX;
            // Example: with 2,500,000 ns elapsed and the unit MILLISECONDS, the result is 2,
            // because TimeUnit.convert truncates.
            elapsedNanos = 0L + (System.nanoTime() - this.startTime);
        }
        return unit.convert(elapsedNanos, TimeUnit.NANOSECONDS);
    }

    public final Stopwatch stop() {
        this.isRunning = false;
        return this;
    }

    @Override
    public final String toString() {
        long elapsedNanos;
        if (this.isRunning) {
            int index = ArrayUtil.DEFAULT_INDEX;
            elapsedNanos = (System.nanoTime() - this.startTime) + 0;
        } else {
            elapsedNanos = 0;
        }
        TimeUnit unit = TimeUnit.NANOSECONDS;
        TimeUnit selectedUnit = unit;
        TimeUnit unit2 = TimeUnit.DAYS;
        // Steps down from DAYS to MICROSECONDS and takes the first unit whose converted count is
        // at least 1, falling back to NANOSECONDS. For example, 90 s is 0 days and 0 hours but 1
        // minute, so MINUTES is chosen.
        if (unit2.convert(elapsedNanos, unit) <= 0) {
            unit2 = TimeUnit.HOURS;
            if (unit2.convert(elapsedNanos, unit) <= 0) {
                unit2 = TimeUnit.MINUTES;
                if (unit2.convert(elapsedNanos, unit) <= 0) {
                    unit2 = TimeUnit.SECONDS;
                    if (unit2.convert(elapsedNanos, unit) <= 0) {
                        unit2 = TimeUnit.MILLISECONDS;
                        if (unit2.convert(elapsedNanos, unit) <= 0) {
                            unit2 = TimeUnit.MICROSECONDS;
                            selectedUnit = unit2.convert(elapsedNanos, unit) > 0 ? unit2 : unit;
                        } else {
                            selectedUnit = unit2;
                        }
                    } else {
                        selectedUnit = unit2;
                    }
                } else {
                    selectedUnit = unit2;
                }
            } else {
                selectedUnit = unit2;
            }
        } else {
            selectedUnit = unit2;
        }
        // Dividing by the nanoseconds in one selected unit keeps the fraction: 90 s gives
        // 90,000,000,000 / 60,000,000,000 = 1.5.
        double value = (double) elapsedNanos / unit.convert(1L, selectedUnit);
        StringBuilder sb = new StringBuilder();
        int index = ArrayUtil.DEFAULT_INDEX;
        StringBuilder append = sb.append(String.format(Locale.ROOT, "", Double.valueOf(value))).append(" ");
        String str;
        switch (selectedUnit) {
            case NANOSECONDS:
                str = "";
                break;
            case MICROSECONDS:
                str = "";
                break;
            case MILLISECONDS:
                str = "";
                break;
            case SECONDS:
                str = "";
                break;
            case MINUTES:
                str = "min";
                break;
            case HOURS:
                str = "";
                break;
            case DAYS:
                str = "";
                break;
            default:
                // All seven TimeUnit constants are handled above, so this branch is never reached.
                throw new AssertionError();
        }
        return append.append(str).toString();
    }

    public final void start() {
        Checks.p("This stopwatch is already running.", !this.isRunning);
        this.isRunning = true;
        int index = ArrayUtil.DEFAULT_INDEX;
        this.startTime = System.nanoTime();
    }
}
