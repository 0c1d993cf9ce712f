/*
 * Value object for a suspected lens crash. It records the lens id, the upcoming lens id and a
 * timestamp, and the timestamp is also passed to AbstractDefault. Equality and hashing cover all
 * three fields and accept null ids.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PossibleLensCrash extends AbstractDefault {
    public final String lensId;
    public final String upcomingLensId;
    public final long timestamp;

    public PossibleLensCrash(long timestamp, String lensId, String upcomingLensId) {
        super(timestamp);
        this.lensId = lensId;
        this.upcomingLensId = upcomingLensId;
        // The timestamp is also kept in this class's own field, and getTimestamp, equals and
        // hashCode read that copy.
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PossibleLensCrash)) {
            return false;
        }
        PossibleLensCrash other = (PossibleLensCrash) obj;
        if (!Intrinsics2.areEqual(lensId, other.lensId)) {
            return false;
        }
        if (!Intrinsics2.areEqual(upcomingLensId, other.upcomingLensId)) {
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
        // Computes ((lensId hash * 31) + upcomingLensId hash) * 31 + Long.hashCode(timestamp),
        // with a null id counting as 0. For example, when both ids are null the result is just
        // Long.hashCode(timestamp).
        return Long.hashCode(timestamp) + ((((lensId == null ? 0 : lensId.hashCode()) * 31) + (upcomingLensId == null ? 0 : upcomingLensId.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return MessageFormatter.finish(new StringBuilder("PossibleLensCrash(lensId=").append(lensId).append(", upcomingLensId=").
                append(upcomingLensId).append(", timestamp="), timestamp, ')');
    }
}
