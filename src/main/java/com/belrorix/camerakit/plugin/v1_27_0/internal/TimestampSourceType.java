package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Where the timestamps of frames written to an output come from.
 */
public enum TimestampSourceType implements Supplier2 {
    /** The monotonic system time in nanoseconds, the time base of camera frames. */
    DEFAULT {
        @Override
        public Object get() {
            return System.nanoTime();
        }
    }
}
