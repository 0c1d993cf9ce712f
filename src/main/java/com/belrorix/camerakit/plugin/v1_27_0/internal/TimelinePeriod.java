/*
 * A reusable, mutable record of one timeline period. set overwrites all seven fields at once and
 * returns the same instance, so one object can be refilled for period after period. Ad group
 * lookups go to the held AdPlaybackState, and equality and hashing cover every field.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

/**
 * One period of a timeline: the window it belongs to, its duration and where it starts in that
 * window. Timelines fill a caller's instance through set(...).
 */
public final class TimelinePeriod {
    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    /**
     * Starts as AdPlaybackState.NONE so that hashCode and adGroupIndexAfterPositionUs have a value
     * before the first set. If set is given null, both of them throw a NullPointerException.
     */
    public AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
    public boolean isPlaceholder;

    /**
     * Returns this, so a caller can fill the period and read it in one expression. Anyone holding
     * the reference sees the new values, because the fields are overwritten in place.
     */
    public final TimelinePeriod set(Object id, Object uid, int windowIndex, long durationUs,
            long positionInWindowUs, AdPlaybackState adPlaybackState, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adPlaybackState = adPlaybackState;
        this.isPlaceholder = isPlaceholder;
        return this;
    }

    public final long positionInWindowUs() {
        return positionInWindowUs;
    }

    public final int adGroupIndexAfterPositionUs(long positionUs) {
        // The position is passed on as given; it is not shifted by positionInWindowUs.
        return adPlaybackState.adGroupIndexAfterPositionUs(positionUs);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TimelinePeriod other = (TimelinePeriod) obj;
        return Objects.equals(id, other.id) && Objects.equals(uid, other.uid)
                && windowIndex == other.windowIndex && durationUs == other.durationUs
                && positionInWindowUs == other.positionInWindowUs
                && isPlaceholder == other.isPlaceholder
                && Objects.equals(adPlaybackState, other.adPlaybackState);
    }

    @Override
    public int hashCode() {
        // The seed is 217 (7 × 31), and each field is folded in with 31. Each long is reduced to
        // an int by XOR-ing its high and low halves: a durationUs of 2^32 + 5 gives 1 ^ 5 = 4.
        int result = 217 + (id == null ? 0 : id.hashCode());
        result = 31 * result + (uid == null ? 0 : uid.hashCode());
        result = 31 * result + windowIndex;
        result = 31 * result + (int) (durationUs ^ (durationUs >>> 32));
        result = 31 * result + (int) (positionInWindowUs ^ (positionInWindowUs >>> 32));
        result = 31 * result + (isPlaceholder ? 1 : 0);
        return 31 * result + adPlaybackState.hashCode();
    }
}
