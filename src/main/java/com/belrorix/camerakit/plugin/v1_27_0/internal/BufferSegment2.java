/*
 * Holds one block of bytes in a circular doubly linked list of segments, where the readable bytes
 * of a segment lie in data from pos up to limit. Segments are linked with push and removed with
 * pop. writeTo moves bytes from this segment's read side to the end of another segment, compacting
 * that segment first when its tail lacks room. Only segments built with the no-argument
 * constructor own their array and can be written into.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BufferSegment2 {
    public final byte[] data;
    public int pos;
    public int limit;
    /**
     * When set, the sink may not be compacted, so writeTo throws instead of shifting its bytes.
     */
    public boolean shared;
    public final boolean owner;
    public BufferSegment2 next;
    public BufferSegment2 prev;

    public BufferSegment2() {
        this.data = new byte[Buffer3.SEGMENT_SIZE];
        this.owner = true;
        this.shared = false;
    }

    /**
     * Wraps an existing array without owning it, so writeTo rejects this segment as a sink.
     */
    public BufferSegment2(byte[] data, int pos, int limit, boolean shared) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }

    /**
     * Unlinks this segment and returns its successor, or null when it was the only segment in its
     * ring; it must be linked, or the null checks throw.
     */
    public final BufferSegment2 pop() {
        BufferSegment2 next = this.next;
        BufferSegment2 result = next == this ? null : next;

        BufferSegment2 prev = this.prev;
        Intrinsics.checkNotNull(prev);
        prev.next = this.next;
        BufferSegment2 nextSegment = this.next;
        Intrinsics.checkNotNull(nextSegment);
        nextSegment.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    /**
     * Inserts segment right after this one and returns it; this segment must already be in a ring,
     * even one that links only to itself.
     */
    public final BufferSegment2 push(BufferSegment2 segment) {
        segment.prev = this;
        segment.next = this.next;
        BufferSegment2 next = this.next;
        Intrinsics.checkNotNull(next);
        next.prev = segment;
        this.next = segment;
        return segment;
    }

    public final void writeTo(BufferSegment2 sink, int byteCount) {
        if (!sink.owner) {
            throw new IllegalStateException("only owner can write".toString());
        } else {
            if (sink.limit + byteCount > Buffer3.SEGMENT_SIZE) {
                if (sink.shared) {
                    throw new IllegalArgumentException();
                }

                // Example: with pos 100, limit SEGMENT_SIZE minus 10 and byteCount 50, the tail
                // lacks room but the live bytes plus 50 fit, so compaction leaves limit at
                // SEGMENT_SIZE minus 110 before the copy raises it to SEGMENT_SIZE minus 60.
                if (sink.limit + byteCount - sink.pos > Buffer3.SEGMENT_SIZE) {
                    throw new IllegalArgumentException();
                }

                // shift the sink's bytes to the start to make room
                byte[] sinkData = sink.data;
                ByteArrays.copyInto(sinkData, sinkData, sink.pos, sink.limit, 2);
                sink.limit -= sink.pos;
                sink.pos = 0;
            }

            byte[] source = this.data;
            byte[] destination = sink.data;
            int destinationOffset = sink.limit;
            int startIndex = this.pos;
            Intrinsics.checkNotNullParameter(source, "<this>");
            Intrinsics.checkNotNullParameter(destination, "destination");
            System.arraycopy(source, startIndex, destination, destinationOffset, startIndex + byteCount - startIndex);
            sink.limit += byteCount;
            this.pos += byteCount;
        }
    }
}
