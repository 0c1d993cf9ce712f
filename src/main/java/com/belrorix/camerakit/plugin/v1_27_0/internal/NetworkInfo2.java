/*
 * Event value that pairs a Connectivity with a timestamp, with equality over both fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NetworkInfo2 extends AbstractEventBase {
    public final Connectivity connectivity;
    public final long timestamp;

    public NetworkInfo2(Connectivity connectivity, long timestamp) {
        // The timestamp goes to the base class and is also kept here; getTimestamp reads this
        // copy.
        super(timestamp);
        Intrinsics.checkNotNullParameter(connectivity, "connectivity");
        this.connectivity = connectivity;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkInfo2)) {
            return false;
        }
        NetworkInfo2 other = (NetworkInfo2) o;
        // Connectivity is compared by reference with !=, not with equals.
        if (connectivity != other.connectivity) {
            return false;
        }
        return timestamp == other.timestamp;
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal events hash alike. For example, timestamp 5
        // gives Long.hashCode 5 and a result of connectivity.hashCode() * 31 + 5.
        int result = connectivity.hashCode() * 31;
        return Long.hashCode(timestamp) + result;
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendAndClose(new StringBuilder("NetworkInfo(connectivity=").append(connectivity).append(", timestamp="), timestamp, ')');
    }
}
