/*
 * Immutable pair of a time in microseconds and a byte position, compared by value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SeekPoint {
    /**
     * Shared starting point: time 0 at position 0.
     */
    public static final SeekPoint ORIGIN = new SeekPoint(0L, 0L);
    public final long position;
    public final long timeUs;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, and a null never matches.
        if (obj != null && SeekPoint.class == obj.getClass()) {
            SeekPoint seekPoint = (SeekPoint) obj;
            return this.timeUs == seekPoint.timeUs && this.position == seekPoint.position;
        }
        return false;
    }

    public int hashCode() {
        // Both longs are truncated to int first, so points differing only in their high 32 bits
        // hash alike. Example: time 1 and position 2 give 31 + 2 = 33.
        return (((int) this.timeUs) * 31) + ((int) this.position);
    }

    public String toString() {
        return "[timeUs=" + this.timeUs + ", position=" + this.position + "]";
    }
}
