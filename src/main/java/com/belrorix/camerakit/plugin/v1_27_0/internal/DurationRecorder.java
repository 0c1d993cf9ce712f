package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Counts durations, in milliseconds, and keeps their total and the longest.
 */
public final class DurationRecorder {
    public long count;
    public long totalMs;
    public long maxMs;

    public final synchronized void record(long durationMs) {
        count++;
        totalMs += durationMs;
        maxMs = Math.max(maxMs, durationMs);
    }

    @Override
    public final synchronized String toString() {
        return "DurationRecorder(count=" + count + ", totalMs=" + totalMs + ", maxMs=" + maxMs + ')';
    }
}
