/*
 * Value event holding a lens id and a timestamp; equals, hashCode and toString all use both
 * fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensContentValidationFailure extends AbstractDefault {
    public final String lensId;
    public final long timestamp;

    public LensContentValidationFailure(long j, String str) {
        // The timestamp goes to the AbstractDefault constructor and also to this class's own
        // field, which getTimestamp returns.
        super(j);
        Preconditions5.checkNotNull(str, "lensId");
        this.lensId = str;
        this.timestamp = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensContentValidationFailure)) {
            return false;
        }
        LensContentValidationFailure lensContentValidationFailure = (LensContentValidationFailure) obj;
        // Equal only to another LensContentValidationFailure with an equal lensId and the same
        // timestamp.
        return Preconditions5.areEqual(this.lensId, lensContentValidationFailure.lensId) && this.timestamp == lensContentValidationFailure.timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final int hashCode() {
        // For lensId hash h and timestamp t this gives h*31 + Long.hashCode(t), where
        // Long.hashCode folds the high 32 bits of t into the low ones.
        return Long.hashCode(this.timestamp) + (this.lensId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendToString(new StringBuilder("LensContentValidationFailure(lensId=").append(this.lensId).append(", timestamp="), this.timestamp, ')');
    }
}
