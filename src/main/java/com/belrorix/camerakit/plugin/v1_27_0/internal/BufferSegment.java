package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * One node of a {@link SegmentBuffer}: the byte range [start, end) of the sample data and, once
 * {@code owner} is set, the pooled slice that holds it.
 */
public final class BufferSegment {
    public final long start;
    public final long end;
    public boolean owner;
    public ByteSlice slice;
    public BufferSegment next;

    public BufferSegment(int segmentSize, long start) {
        this.start = start;
        this.end = start + segmentSize;
    }
}
