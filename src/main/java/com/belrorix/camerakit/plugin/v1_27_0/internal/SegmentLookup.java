package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

/**
 * Finds the segment of a {@link SegmentedByteString} that holds a byte position.
 */
public final class SegmentLookup {
    private SegmentLookup() {
    }

    public static int segmentFor(SegmentedByteString bytes, int pos) {
        // The directory starts with the cumulative end offset of each segment.
        int i = Arrays.binarySearch(bytes.directory, 0, bytes.segments.length, pos + 1);
        return i >= 0 ? i : ~i;
    }
}
