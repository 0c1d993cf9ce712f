/*
 * Stores a byte stream as a linked chain of fixed-size segments addressed by absolute long
 * positions, each segment covering start to end. writableBytes attaches pooled backing storage to
 * the write segment and appends an empty successor, trimHead returns consumed segments to the
 * pool, and the static copy helpers read a span by walking forward from any segment. readPayload
 * uses those helpers to decode an optional header and copy the body into ReadOptions buffers,
 * advancing the position and remaining count held in RequestState.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class SegmentBuffer {

    public final BufferPool pool;
    public final int segmentSize;
    /**
     * Absolute write position; writableBytes measures room from it to the write segment's end.
     */
    public long position;
    public final ByteBuf buffer;

    public BufferSegment head;
    public BufferSegment tail;
    public BufferSegment writeSegment;

    public SegmentBuffer(BufferPool pool) {
        this.pool = pool;
        this.segmentSize = ((SegmentPool) pool).getSegmentSize();
        this.buffer = new ByteBuf(32);

        BufferSegment segment = new BufferSegment(segmentSize, 0L);
        this.head = segment;
        this.tail = segment;
        this.writeSegment = segment;
    }

    /**
     * Returns the segment holding the next unread byte so a caller can continue from it without
     * rescanning. Example: a segment spanning 0 to 4096, position 4000 and length 200 copies 96
     * bytes, steps to the next segment, then copies 104 more from its start. The chain must reach
     * position plus length.
     */
    public static BufferSegment copyToByteBuffer(BufferSegment segment, long position, ByteBuffer buffer, int length) {
        while (position >= segment.end) {
            segment = segment.next;
        }

        for (int remaining = length; remaining > 0; ) {
            int chunkSize = Math.min(remaining, (int)(segment.end - position));
            ByteSlice slice = segment.slice;
            buffer.put(slice.data, slice.offset + (int)(position - segment.start), chunkSize);

            remaining -= chunkSize;
            position += chunkSize;

            if (position == segment.end) {
                segment = segment.next;
            }
        }

        return segment;
    }

    public static BufferSegment copyToArray(BufferSegment segment, long position, byte[] output, int length) {
        while (position >= segment.end) {
            segment = segment.next;
        }

        for (int remaining = length; remaining > 0; ) {
            int chunkSize = Math.min(remaining, (int)(segment.end - position));
            ByteSlice slice = segment.slice;
            System.arraycopy(slice.data, slice.offset + (int)(position - segment.start), output, length - remaining, chunkSize);

            remaining -= chunkSize;
            position += chunkSize;

            if (position == segment.end) {
                segment = segment.next;
            }
        }

        return segment;
    }

    public static BufferSegment readPayload(BufferSegment segment, ReadOptions options, RequestState state, ByteBuf buf) {
        BufferSegment current = segment;

        if (options.has(1073741824)) {
            long offset = state.deadline;

            buf.require(1);
            current = copyToArray(current, offset, buf.data, 1);
            offset += 1L;

            // The first header byte packs a flag in its top bit and a count in its low seven bits;
            // for example 0x85 means extension data follows and five bytes go into packed.bytes.
            int encoded = buf.data[0];
            boolean hasExtensionFields = (encoded & 0x80) != 0;
            int baseFields = encoded & 0x7f;
            PackedFields packed = options.fields;

            if (packed.bytes == null) {
                packed.bytes = new byte[16];
            } else {
                // Reused storage is zeroed so bytes from a previous payload do not remain past the
                // new count.
                Arrays.fill(packed.bytes, (byte) 0);
            }

            current = copyToArray(current, offset, packed.bytes, baseFields);
            offset += (long) baseFields;

            int totalFields;
            if (hasExtensionFields) {
                buf.require(2);
                current = copyToArray(current, offset, buf.data, 2);
                offset += 2L;
                totalFields = buf.readUnsignedShort();
            } else {
                totalFields = 1;
            }

            int[] offsets = packed.offsets;
            if (offsets == null || offsets.length < totalFields) {
                offsets = new int[totalFields];
            }

            int[] lengths = packed.lengths;
            if (lengths == null || lengths.length < totalFields) {
                lengths = new int[totalFields];
            }

            if (hasExtensionFields) {
                // Each metadata entry is six bytes, a two-byte unsigned offset followed by a
                // four-byte length; the scratch position is reset to zero before reading them.
                int metaSize = totalFields * 6;
                buf.require(metaSize);
                current = copyToArray(current, offset, buf.data, metaSize);
                offset += metaSize;
                buf.setPosition(0);

                for (int i = 0; i < totalFields; i++) {
                    offsets[i] = buf.readUnsignedShort();
                    lengths[i] = buf.readInt();
                }
            } else {
                offsets[0] = 0;
                // With no extension data there is one field covering the rest of the payload; for
                // example a count of 100 after a 6-byte header gives length 94.
                lengths[0] = state.count - (int) (offset - state.deadline);
            }

            ByteArrayKey settings = state.settings;
            int ignored = SampleConstants.SDK_INT;
            packed.unpack(totalFields, offsets, lengths, settings.bytes, packed.bytes, 1, 0, 0);

            int consumed = (int) (offset - state.deadline);
            state.deadline += consumed;
            state.count -= consumed;
        }

        if (options.has(268435456)) {
            // A four-byte length prefix splits the rest: for example a remaining count of 50 with
            // prefix 10 sends 10 bytes to options.buffer and the remaining 36 to valueBuffer.
            buf.require(4);
            current = copyToArray(current, state.deadline, buf.data, 4);
            int prefixLength = buf.readInt();

            state.deadline += 4L;
            state.count -= 4;

            options.setLimit(prefixLength);
            current = copyToByteBuffer(current, state.deadline, options.buffer, prefixLength);

            state.deadline += prefixLength;
            state.count -= prefixLength;

            // valueBuffer is reallocated only when too small; otherwise clear resets it for reuse.
            if (options.valueBuffer == null || options.valueBuffer.capacity() < state.count) {
                options.valueBuffer = ByteBuffer.allocate(state.count);
            } else {
                options.valueBuffer.clear();
            }

            current = copyToByteBuffer(current, state.deadline, options.valueBuffer, state.count);
        } else {
            options.setLimit(state.count);
            current = copyToByteBuffer(current, state.deadline, options.buffer, state.count);
        }

        return current;
    }

    public final int writableBytes(int desired) {
        BufferSegment tailSegment = this.writeSegment;

        // A segment without backing storage takes a slice from the pool under the pool's lock,
        // reusing the last released one or allocating a fresh array of the pool's segment size.
        if (!tailSegment.owner) {
            SegmentPool segmentPool = (SegmentPool) this.pool;
            ByteSlice slice;

            synchronized (segmentPool) {
                segmentPool.allocatedCount++;

                if (segmentPool.availableCount > 0) {
                    slice = segmentPool.availableSegments[--segmentPool.availableCount];

                    segmentPool.availableSegments[segmentPool.availableCount] = null;
                } else {
                    slice = new ByteSlice(new byte[segmentPool.segmentSize], 0);
                }
            }

            long start = this.writeSegment.end;
            // The new unbacked successor starts where this segment ends, keeping positions
            // contiguous along the chain.
            BufferSegment newTail = new BufferSegment(this.segmentSize, start);

            tailSegment.slice = slice;
            tailSegment.next = newTail;
            tailSegment.owner = true;
        }

        // Example: write segment end 8192, position 8000 and desired 500 return 192.
        return Math.min(desired, (int) (this.writeSegment.end - this.position));
    }

    public final void trimHead(long minPosition) {
        // A value of -1 means there is nothing to trim.
        if (minPosition == -1L) {
            return;
        }

        // A head segment is freed only when minPosition is at or past its end; for segments 0 to
        // 4096 and 4096 to 8192, minPosition 5000 frees just the first.
        for (BufferSegment segment = this.head; minPosition >= segment.end; ) {
            BufferPool bufferPool = this.pool;
            ByteSlice slice = segment.slice;
            SegmentPool segmentPool = (SegmentPool) bufferPool;

            synchronized (segmentPool) {
                ByteSlice[] singleSlot = segmentPool.tempSegments;
                singleSlot[0] = slice;
                segmentPool.releaseSegments(singleSlot);
            }

            BufferSegment current = this.head;
            current.slice = null;
            this.head = current.next;
            current.next = null;

            segment = this.head;
        }

        BufferSegment current = this.head;
        // If the tail fell behind the new head, it is moved to the head.
        if (this.tail.start < current.start) {
            this.tail = current;
        }
    }
}
