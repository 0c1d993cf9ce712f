/*
 * Reports wall-clock time in nanoseconds at millisecond precision; for example, 1500 ms becomes
 * 1500000000 ns.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class NanoClock implements Constants {
    @Override
    public long nanoTime() {
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
    }
}
