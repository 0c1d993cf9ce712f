package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The seek points around a requested time: first at or before it, second after it (or the same
 * point where there is only one).
 */
public final class SeekPoints {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekPoints(SeekPoint point) {
        this(point, point);
    }

    public SeekPoints(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SeekPoints other = (SeekPoints) obj;
        return first.equals(other.first) && second.equals(other.second);
    }

    @Override
    public int hashCode() {
        return 31 * first.hashCode() + second.hashCode();
    }

    @Override
    public String toString() {
        return "[" + first + (first.equals(second) ? "" : ", " + second) + "]";
    }
}
