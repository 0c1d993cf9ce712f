package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Request accounting that caps at Long.MAX_VALUE (unbounded).
 */
public final class BackpressureHelper {
    private BackpressureHelper() {
    }

    public static long addCap(long a, long b) {
        long u = a + b;
        return u < 0L ? Long.MAX_VALUE : u;
    }

    public static long addCapped(long a, long b) {
        return addCap(a, b);
    }

    /**
     * Adds n to the requested amount and returns the amount before.
     */
    public static long add(AtomicLong requested, long n) {
        for (;;) {
            long r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = addCap(r, n);
            if (requested.compareAndSet(r, u)) {
                return r;
            }
        }
    }

    /**
     * Takes n delivered items off the requested amount and returns what is left.
     */
    public static long produced(AtomicLong requested, long n) {
        for (;;) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long update = current - n;
            if (update < 0L) {
                SchedulerPlugins.onError(new IllegalStateException("More produced than requested: " + update));
                update = 0L;
            }
            if (requested.compareAndSet(current, update)) {
                return update;
            }
        }
    }
}
