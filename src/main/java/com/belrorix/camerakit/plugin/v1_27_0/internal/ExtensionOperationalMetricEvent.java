package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

/**
 * An operational metric an extension reported as encoded bytes, with the time it was reported at
 * (milliseconds).
 */
public final class ExtensionOperationalMetricEvent implements Timestamped {
    public final long timestamp;
    public final byte[] data;

    public ExtensionOperationalMetricEvent(long timestamp, byte[] data) {
        Preconditions5.checkNotNullParameter(data, "data");
        this.timestamp = timestamp;
        this.data = data;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final String toString() {
        return "ExtensionOperationalMetricEvent(timestamp=" + timestamp + ", data=" + Arrays.toString(data) + ')';
    }
}
