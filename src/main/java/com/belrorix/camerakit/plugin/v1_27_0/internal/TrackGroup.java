/*
 * Holds a non-empty array of Formats for one group and compares groups by their formats, element
 * by element and in order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

/**
 * Tracks of the same content in different formats (such as bitrates); length is their count.
 */
public final class TrackGroup {
    public final int length;
    public final Format[] formats;

    public TrackGroup(Format... formats) {
        // An empty group is rejected before any field is set.
        Preconditions7.checkArgument(formats.length > 0);
        this.formats = formats;
        this.length = formats.length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // The same formats in a different order make a different group.
        return Arrays.equals(this.formats, ((TrackGroup) obj).formats);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.formats);
    }
}
