package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

/**
 * A point in time on the System.nanoTime clock after which a call should fail. Once seen
 * expired, it stays expired without reading the clock again.
 */
public final class Deadline {
    public final long deadlineNanos;
    public volatile boolean expired;

    public Deadline(long duration, TimeUnit unit) {
        this.deadlineNanos = System.nanoTime() + unit.toNanos(duration);
        this.expired = duration <= 0;
    }
}
