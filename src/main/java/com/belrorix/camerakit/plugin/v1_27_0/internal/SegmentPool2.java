package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Source of the segments of {@link Buffer3}. Segments are not pooled: take allocates and recycle
 * unlinks the segment for the garbage collector.
 */
public final class SegmentPool2 {
    private SegmentPool2() {
    }

    public static BufferSegment2 take() {
        return new BufferSegment2();
    }

    public static void recycle(BufferSegment2 segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
