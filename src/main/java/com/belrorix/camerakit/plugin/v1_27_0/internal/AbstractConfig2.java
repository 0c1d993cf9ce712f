/*
 * Immutable snapshot of five values read from a TimestampState through its static accessors, with
 * equality and hashing over exactly those five fields. equals and hashCode are final and test only
 * instanceof AbstractConfig2, so instances of two different subclasses compare equal when all five
 * fields match.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractConfig2 {
    public static final Marker19 DEFAULT;
    public final long length;
    public final long ttlMillis;
    public final boolean enabled;
    public final boolean verbose;
    public final boolean strict;

    static {
        TimestampState timestampState = new TimestampState();
        new DefaultDataSink(timestampState);
        DEFAULT = new EmptySubscriber();
    }

    /**
     * Each field is copied once here as a primitive, so later changes to the state do not reach
     * this object.
     */
    public AbstractConfig2(TimestampState timestampState) {
        this.length = TimestampState.timestampOf(timestampState);
        this.ttlMillis = TimestampState.lastTimestampOf(timestampState);
        this.enabled = TimestampState.startedOf(timestampState);
        this.verbose = TimestampState.pausedOf(timestampState);
        this.strict = TimestampState.endedOf(timestampState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractConfig2)) {
            return false;
        }
        AbstractConfig2 abstractConfig2 = (AbstractConfig2) obj;
        if (this.length != abstractConfig2.length || this.ttlMillis != abstractConfig2.ttlMillis || this.enabled != abstractConfig2.enabled || this.verbose != abstractConfig2.verbose || this.strict != abstractConfig2.strict) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.length;
        long j2 = this.ttlMillis;
        // Standard fold with multiplier 31. Each long contributes its two 32-bit halves XORed
        // together, and each boolean contributes 1 or 0. With length 1, ttlMillis 0 and only
        // enabled true, the result is 924482.
        return (((((((((int) (j ^ (j >>> 32))) * 31) + ((int) ((j2 >>> 32) ^ j2))) * 31) + (this.enabled ? 1 : 0)) * 31) + (this.verbose ? 1 : 0)) * 31) + (this.strict ? 1 : 0);
    }

    public AbstractConfig2(TimestampState timestampState, int flags) {
        this(timestampState);
    }
}
