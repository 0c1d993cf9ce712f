/*
 * Immutable event recording a lens spin: a lens id, an optional group id, the viewing time in
 * seconds and a timestamp. The timestamp is also passed to the superclass constructor. equals,
 * hashCode and toString all cover the same four fields, so equal events hash alike.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensSpinEvent extends AbstractDefault {
    public final String lensId;
    public final String lensGroupId;
    public final double viewTimeSeconds;
    public final long timestamp;

    /**
     * lensId must not be null. The group id may be null.
     */
    public LensSpinEvent(String str, String str2, double d, long j) {
        super(j);
        Intrinsics2.checkNotNullParameter(str, "lensId");
        this.lensId = str;
        this.lensGroupId = str2;
        this.viewTimeSeconds = d;
        this.timestamp = j;
    }

    /**
     * The view times are compared with Double.compare, so two NaN values count as equal while 0.0
     * and -0.0 do not.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensSpinEvent)) {
            return false;
        }
        LensSpinEvent lensSpinEvent = (LensSpinEvent) obj;
        if (!Intrinsics2.areEqual(this.lensId, lensSpinEvent.lensId) || !Intrinsics2.areEqual(this.lensGroupId, lensSpinEvent.lensGroupId)) {
            return false;
        }
        if (Double.compare(this.viewTimeSeconds, lensSpinEvent.viewTimeSeconds) != 0) {
            return false;
        }
        return this.timestamp == lensSpinEvent.timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Combines the fields with the multiplier 31. A null group id contributes 0.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.lensId.hashCode() * 31;
        String str = this.lensGroupId;
        return Long.hashCode(this.timestamp) + HashHelper.combine(this.viewTimeSeconds, (hashCode + (str == null ? 0 : str.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form "LensSpin(lensId=..., lensGroupId=..., viewTimeSeconds=...,
        // timestamp=...)".
        StringBuilder sb = new StringBuilder("LensSpin(lensId=");
        sb.append(this.lensId);
        sb.append(", lensGroupId=");
        sb.append(this.lensGroupId);
        sb.append(", viewTimeSeconds=");
        sb.append(this.viewTimeSeconds);
        sb.append(", timestamp=");
        return MessageFormatter.finish(sb, this.timestamp, ')');
    }
}
