/*
 * Bytes live in pooled segments linked in a ring, whose head is the read position and whose
 * head.prev is the tail, and size tracks the unread bytes across them. Reads advance a segment's
 * pos and return each drained segment to SegmentPool2. Writes fill the tail through
 * writableSegment. write(Buffer3, long) moves whole segments by relinking them and copies only a
 * final partial one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.EOFException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * A growable byte queue kept as a circular list of segments: writes go to the tail, reads take
 * from the head. Whole segments move between buffers without copying.
 */
public final class Buffer3 {
    public static final int SEGMENT_SIZE = 8192;

    /**
     * Null when the buffer holds no segments, which the reads treat as empty.
     */
    public BufferSegment2 head;
    public long size;

    public final int read(byte[] sink, int offset, int byteCount) {
        BufferChecks.checkOffsetAndCount(sink.length, offset, byteCount);
        BufferSegment2 segment = head;
        if (segment == null) {
            return -1;
        }
        // Copies from the head segment only, so it may return fewer bytes than asked: with 100
        // bytes left in the head and 500 asked, it returns 100. Callers loop, as readByteArray
        // does.
        int toCopy = Math.min(byteCount, segment.limit - segment.pos);
        System.arraycopy(segment.data, segment.pos, sink, offset, toCopy);
        segment.pos += toCopy;
        size -= toCopy;
        // A fully read segment leaves the ring and goes back to the pool, so its array can be
        // reused.
        if (segment.pos == segment.limit) {
            head = segment.pop();
            SegmentPool2.recycle(segment);
        }
        return toCopy;
    }

    /** Moves up to byteCount bytes to sink; -1 when this buffer is empty. */
    public final long read(Buffer3 sink, long byteCount) {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        // An empty buffer reports -1 rather than 0, which lets callers tell the end of data from a
        // zero-byte request.
        if (size == 0) {
            return -1L;
        }
        long count = Math.min(byteCount, size);
        sink.write(this, count);
        return count;
    }

    public final byte readByte() throws EOFException {
        if (size == 0) {
            throw new EOFException();
        }
        BufferSegment2 segment = head;
        byte b = segment.data[segment.pos++];
        size--;
        if (segment.pos == segment.limit) {
            head = segment.pop();
            SegmentPool2.recycle(segment);
        }
        return b;
    }

    public final void skip(long byteCount) throws EOFException {
        while (byteCount > 0) {
            BufferSegment2 segment = head;
            if (segment == null) {
                throw new EOFException();
            }
            // Each pass skips at most what remains in the head segment. If the ring runs out
            // first, EOFException is thrown, but the bytes already skipped stay consumed.
            int toSkip = (int) Math.min(byteCount, segment.limit - segment.pos);
            size -= toSkip;
            byteCount -= toSkip;
            segment.pos += toSkip;
            if (segment.pos == segment.limit) {
                head = segment.pop();
                SegmentPool2.recycle(segment);
            }
        }
    }

    /** Discards all bytes. */
    public final void clear() {
        try {
            // Skipping exactly size bytes cannot run out, so an EOFException here would mean size
            // disagrees with the segments.
            skip(size);
        } catch (EOFException e) {
            throw new AssertionError(e);
        }
    }

    /** Removes byteCount bytes; fails with EOFException (undeclared) when fewer are buffered. */
    public final byte[] readByteArray(long byteCount) {
        if (byteCount < 0 || byteCount > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        if (size < byteCount) {
            // sneaky lets a checked EOFException escape a method that declares none; nothing has
            // been consumed when it is thrown.
            throw Buffer3.<RuntimeException>sneaky(new EOFException());
        }
        byte[] result = new byte[(int) byteCount];
        int offset = 0;
        while (offset < result.length) {
            // Each read copies from one segment only, so a 20000-byte read spans at least three
            // passes over 8192-byte segments.
            offset += read(result, offset, result.length - offset);
        }
        return result;
    }

    public final ByteString2 readByteString(long byteCount) {
        return new ByteString2(readByteArray(byteCount));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }

    /** Copies the first byteCount bytes without consuming them. */
    public final ByteString2 snapshot(int byteCount) {
        // The range check ensures byteCount bytes exist, so walking the ring never outruns the
        // data; no segment's pos is changed.
        BufferChecks.checkOffsetAndCount(size, 0L, byteCount);
        byte[] result = new byte[byteCount];
        int offset = 0;
        for (BufferSegment2 segment = head; offset < byteCount; segment = segment.next) {
            int count = Math.min(byteCount - offset, segment.limit - segment.pos);
            System.arraycopy(segment.data, segment.pos, result, offset, count);
            offset += count;
        }
        return new ByteString2(result);
    }

    /** Bytes in full segments, which a buffered sink can write out without splitting a segment. */
    public final long completeSegmentByteCount() {
        long result = size;
        if (result == 0) {
            return 0;
        }
        BufferSegment2 tail = head.prev;
        // An owned tail with room left may still be appended to, so its bytes are held back. For
        // 10000 bytes held as one full segment plus a tail of 1808, the result is 8192.
        if (tail.limit < SEGMENT_SIZE && tail.owner) {
            result -= tail.limit - tail.pos;
        }
        return result;
    }

    /** Returns a tail segment with room for at least minimumCapacity bytes. */
    public final BufferSegment2 writableSegment(int minimumCapacity) {
        if (minimumCapacity < 1 || minimumCapacity > SEGMENT_SIZE) {
            throw new IllegalArgumentException("unexpected capacity");
        }
        if (head == null) {
            BufferSegment2 result = SegmentPool2.take();
            head = result;
            // A lone segment points to itself in both directions, making a one-element ring.
            result.prev = result;
            result.next = result;
            return result;
        }
        BufferSegment2 tail = head.prev;
        // A new segment is pushed when the tail lacks room or does not own its array, since a
        // shared array must not be written into.
        if (tail.limit + minimumCapacity > SEGMENT_SIZE || !tail.owner) {
            tail = tail.push(SegmentPool2.take());
        }
        return tail;
    }

    /** Moves byteCount bytes from the head of source to the tail of this buffer. */
    public final void write(Buffer3 source, long byteCount) {
        if (source == this) {
            throw new IllegalArgumentException("source == this");
        }
        // Ensures that source holds at least byteCount bytes, so source.head is never null inside
        // the loop.
        BufferChecks.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0) {
            BufferSegment2 segment = source.head;
            int available = segment.limit - segment.pos;
            if (available <= byteCount) {
                // The whole segment moves over.
                source.head = segment.pop();
                if (head == null) {
                    head = segment;
                    segment.prev = segment;
                    segment.next = segment;
                } else {
                    head.prev.push(segment);
                }
                source.size -= available;
                size += available;
                byteCount -= available;
            } else {
                // The remainder is smaller than the head segment, so it is copied. writeBytes also
                // adds it to this buffer's size, which leaves only the source's size to adjust.
                int count = (int) byteCount;
                writeBytes(segment.data, segment.pos, count);
                segment.pos += count;
                source.size -= count;
                byteCount = 0;
            }
        }
    }

    public final Buffer3 writeBytes(byte[] source, int offset, int byteCount) {
        BufferChecks.checkOffsetAndCount(source.length, offset, byteCount);
        int limit = offset + byteCount;
        while (offset < limit) {
            BufferSegment2 tail = writableSegment(1);
            // Copies no more than the tail's free space, then loops to get a fresh segment.
            int toCopy = Math.min(limit - offset, SEGMENT_SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
            offset += toCopy;
            tail.limit += toCopy;
        }
        size += byteCount;
        return this;
    }

    public final int write(ByteBuffer source) {
        int byteCount = source.remaining();
        int remaining = byteCount;
        while (remaining > 0) {
            BufferSegment2 tail = writableSegment(1);
            int toCopy = Math.min(remaining, SEGMENT_SIZE - tail.limit);
            // Consumes all remaining bytes of the ByteBuffer and advances its position.
            source.get(tail.data, tail.limit, toCopy);
            remaining -= toCopy;
            tail.limit += toCopy;
        }
        size += byteCount;
        return byteCount;
    }

    public final Buffer3 writeByte(int b) {
        BufferSegment2 tail = writableSegment(1);
        tail.data[tail.limit++] = (byte) b;
        size++;
        return this;
    }

    public final Buffer3 writeInt(int i) {
        // Big-endian: 0x01020304 is written as 01 02 03 04.
        return writeByte(i >>> 24).writeByte(i >>> 16).writeByte(i >>> 8).writeByte(i);
    }

    public final Buffer3 writeIntLe(int i) {
        // The byte order is reversed first, so 0x01020304 is written as 04 03 02 01.
        return writeInt(Integer.reverseBytes(i));
    }

    public final Buffer3 writeUtf8(String string, int beginIndex, int endIndex) {
        // The indices follow String.substring, with endIndex exclusive. The slice is encoded as
        // UTF-8, so one character may take several bytes.
        byte[] bytes = string.substring(beginIndex, endIndex).getBytes(StandardCharsets.UTF_8);
        return writeBytes(bytes, 0, bytes.length);
    }
}
