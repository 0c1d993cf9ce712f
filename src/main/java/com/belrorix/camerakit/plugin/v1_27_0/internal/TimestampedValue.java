/*
 * Immutable holder that pairs a tracked value with the long timestamp stored alongside it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TimestampedValue {

    public final TrackedValue value;
    public final long timestamp;

    public TimestampedValue(TrackedValue value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
