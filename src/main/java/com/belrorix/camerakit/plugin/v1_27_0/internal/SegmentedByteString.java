/*
 * Presents a sequence of byte array slices as one byte string without joining them. Each operation
 * walks the slices in order through directory. It first finds the slice holding a logical index
 * with SegmentLookup.segmentFor, then maps the index into that slice's array. Equality, prefix and
 * range checks compare chunk by chunk, while base64, md5 and toString first copy everything into
 * one contiguous ByteString2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SegmentedByteString extends ByteString2 {

    /***
     * The segments of bytes, concatenated in order.
     */
    public final transient byte[][] segments;
    /***
     * Two entries per segment in {@link #segments}: the first {@code segments.length} values are the
     * cumulative end offsets of the segments, the last {@code segments.length} values are the start
     * positions of each segment within its own array.
     */
    public final transient int[] directory;

    public SegmentedByteString(
            byte[][] segments,
            int[] directory
    ) {
        // The parent gets the empty data; the overrides here read bytes through segments and
        // directory instead.
        super(ByteString2.EMPTY.getData());
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public final byte byteAt(int index) {
        // Any index outside 0 to size - 1 fails this bounds check before the lookup.
        BufferChecks.checkOffsetAndCount(this.directory[this.segments.length - 1], index, 1L);
        int segment = SegmentLookup.segmentFor(this, index);
        int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
        // Example: slices of 3 and 5 bytes give cumulative ends of 3 and 8. Index 4 falls in slice
        // 1, whose logical start is 3, so the byte is read at 4 - 3 + that slice's start position.
        int segmentPos = this.directory[this.segments.length + segment];

        return this.segments[segment][index - segmentOffset + segmentPos];
    }

    @Override
    public final String utf8() {
        throw null;
    }

    @Override
    public final void write(Buffer3 buffer, int byteCount) {
        // Writes the first byteCount bytes, starting from logical offset 0.
        int endIndex = byteCount + 0;
        int segment = SegmentLookup.segmentFor(this, 0);
        int offset = 0;

        while (offset < endIndex) {
            int segmentOffset;
            if (segment == 0) {
                segmentOffset = 0;
            } else {
                segmentOffset = this.directory[segment - 1];
            }

            int segmentSize = this.directory[segment] - segmentOffset;
            int segmentPos = this.directory[this.segments.length + segment];
            // Each chunk runs to the end of its slice or to endIndex, whichever comes first. With
            // slices of 3 and 5 bytes and a byteCount of 5, the chunks are 3 and 2 bytes.
            int byteCountInSegment = Math.min(endIndex, segmentSize + segmentOffset) - offset;
            int start = offset - segmentOffset + segmentPos;

            BufferSegment2 newSegment = new BufferSegment2(this.segments[segment], start, start + byteCountInSegment, true);

            BufferSegment2 head = buffer.head;
            // The buffer keeps its segments in a circular list. An empty buffer takes the chunk as
            // a head linked to itself; otherwise the chunk is passed to push on the tail,
            // head.prev.
            if (head == null) {
                newSegment.prev = newSegment;
                newSegment.next = newSegment;
                buffer.head = newSegment;
            } else {
                BufferSegment2 tail = head.prev;
                Preconditions5.checkNotNull(tail);
                tail.push(newSegment);
            }

            offset += byteCountInSegment;
            segment++;
        }

        // The buffer size grows once, by the full count, after all chunks are linked.
        buffer.size += (long) byteCount;
    }

    @Override
    public final boolean rangeEquals(int offset, int otherOffset, int byteCount, byte[] other) {
        Preconditions5.checkNotNullParameter(other, "other");
        boolean r0 = false;
        // A range that falls outside either side returns false rather than throwing.
        if (offset >= 0 && offset <= size() - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount) {
            int endIndex = byteCount + offset;

            int segment = SegmentLookup.segmentFor(this, offset);

            while (offset < endIndex) {
                int segmentOffset;
                if (segment == 0) {
                    segmentOffset = 0;
                } else {
                    segmentOffset = this.directory[segment - 1];
                }

                int segmentSize = this.directory[segment] - segmentOffset;
                int segmentPos = this.directory[this.segments.length + segment];
                int byteCountInSegment = Math.min(endIndex, segmentSize + segmentOffset) - offset;
                int start = offset - segmentOffset + segmentPos;

                byte[] data = this.segments[segment];
                Preconditions5.checkNotNullParameter(data, "a");
                boolean matches = true;
                for (int j = 0; j < byteCountInSegment; j++) {
                    // The comparison stops at the first differing byte in the chunk.
                    if (data[j + start] != other[j + otherOffset]) {
                        matches = false;
                        break;
                    }
                }
                if (!matches) {
                    return r0;
                }

                otherOffset += byteCountInSegment;
                offset += byteCountInSegment;
                segment++;
            }
            return true;
        }
        return r0;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ByteString2) {
            ByteString2 it = (ByteString2) o;
            // Two strings are equal when their sizes match and every byte matches, however each
            // one is split into slices.
            if (it.size() == size() && startsWith(it, size())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean startsWith(ByteString2 other, int byteCount) {
        Preconditions5.checkNotNullParameter(other, "other");

        boolean r0 = false;
        // A prefix longer than this string cannot match, so false is returned at once.
        if (size() - byteCount >= 0) {
            int endIndex = byteCount + 0;
            int segment = SegmentLookup.segmentFor(this, 0);
            int offset = 0;
            int otherOffset = 0;

            while (offset < endIndex) {
                int segmentOffset;
                if (segment == 0) {
                    segmentOffset = 0;
                } else {
                    segmentOffset = this.directory[segment - 1];
                }

                int segmentSize = this.directory[segment] - segmentOffset;
                int segmentPos = this.directory[this.segments.length + segment];
                int byteCountInSegment = Math.min(endIndex, segmentSize + segmentOffset) - offset;

                // The roles are swapped here: other compares its own range against this slice's
                // array, so other can use its own layout.
                if (!other.rangeEquals(otherOffset, offset - segmentOffset + segmentPos, byteCountInSegment, this.segments[segment])) {
                    return r0;
                }

                otherOffset += byteCountInSegment;
                offset += byteCountInSegment;
                segment++;
            }
            return true;
        }

        return r0;
    }

    @Override
    public final int hashCode() {
        int result = this.hash;
        // A hash of 0 is treated as not yet computed, so a string whose hash really is 0 is
        // recomputed on every call.
        if (result == 0) {
            int segmentCount = this.segments.length;

            int s = 0;
            result = 1;
            int segmentOffset = 0;
            while (s < segmentCount) {
                int segmentPos = this.directory[segmentCount + s];
                int nextSegmentOffset = this.directory[s];
                byte[] data = this.segments[s];

                int limit = nextSegmentOffset - segmentOffset + segmentPos;
                for (; segmentPos < limit; segmentPos++) {
                    // Uses the same rolling formula as over a flat array, starting from 1. For
                    // bytes 1 and 2 it gives (1 * 31 + 1) * 31 + 2 = 994.
                    result = result * 31 + data[segmentPos];
                }

                s++;
                segmentOffset = nextSegmentOffset;
            }

            this.hash = result;
        }

        return result;
    }

    @Override
    public final int size() {
        // The size is the last cumulative end offset, so at least one slice must exist.
        return this.directory[this.segments.length - 1];
    }

    @Override
    public final String base64() {
        // base64, md5 and toString all work on a fresh flat copy, so each call copies every byte.
        return new ByteString2(toByteArrayCopy()).base64();
    }

    @Override
    public final byte[] toByteArray() {
        // Returns a newly built array on each call.
        return toByteArrayCopy();
    }

    @Override
    public final ByteString2 md5() {
        return new ByteString2(toByteArrayCopy()).md5();
    }

    @Override
    public final byte[] toByteArrayCopy() {
        byte[] result = new byte[size()];
        int segmentCount = segments.length;

        int resultPos = 0;
        int segmentStart = 0;
        for (int s = 0; s < segmentCount; s++) {
            int segmentPos = directory[segmentCount + s];
            int nextSegmentOffset = directory[s];
            byte[] segment = segments[s];

            int length = nextSegmentOffset - segmentStart;
            Preconditions5.checkNotNullParameter(segment, "<this>");
            // The count works out to length, the slice's share of the logical bytes, copied from
            // the slice's start position.
            System.arraycopy(segment, segmentPos, result, resultPos, (segmentPos + length) - segmentPos);

            resultPos += length;
            segmentStart = nextSegmentOffset;
        }

        return result;
    }

    @Override
    public final String toString() {
        return new ByteString2(toByteArrayCopy()).toString();
    }
}
