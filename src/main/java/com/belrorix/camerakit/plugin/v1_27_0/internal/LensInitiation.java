package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * Lens lifecycle event: the lens core started applying these requests; the wall time and the
 * monotonic initiation time are in nanoseconds.
 */
public final class LensInitiation extends BaseConfig2 {
    public final List requests;
    public final long wallTimeNanos;
    public final long initiationTime;

    public LensInitiation(List requests, long wallTimeNanos, long initiationTime) {
        super(0);
        Preconditions5.checkNotNullParameter(requests, "requests");
        this.requests = requests;
        this.wallTimeNanos = wallTimeNanos;
        this.initiationTime = initiationTime;
    }

    public final long getInitiationTime() {
        return this.initiationTime;
    }

    @Override
    public final String toString() {
        return "Initiated(requests=" + this.requests + ", wallTimeNanos=" + this.wallTimeNanos + ", initiationTime="
                + this.initiationTime + ')';
    }
}
