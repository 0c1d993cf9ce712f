/*
 * Adapts a blocking InputStream to the buffer source interface. Each read checks the timeout,
 * fills at most the free space in the sink's tail segment and updates the sink's size. Checked
 * exceptions from the stream are rethrown unchecked through sneakyThrow.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.InputStream;

/** A source that reads from an input stream (a socket's, or a resource's), checking the timeout before each read. */
public final class SocketSource implements Source3 {
    public final InputStream input;
    public final Timeout timeout;

    public SocketSource(InputStream input, Timeout timeout) {
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public final long read(Buffer3 sink, long byteCount) {
        try {
            // A zero-byte request returns at once, before validation or the timeout check.
            if (byteCount == 0L) {
                return 0L;
            }
            if (byteCount < 0L) {
                throw new IllegalArgumentException("byteCount < 0: " + byteCount);
            }
            timeout.throwIfReached();
            // Gets a tail segment with at least one free byte.
            BufferSegment2 tail = sink.writableSegment(1);
            // For example, with byteCount 8192 and 100 bytes already in the tail, at most 8192
            // bytes or SEGMENT_SIZE minus 100 are read, whichever is smaller.
            int maxToCopy = (int) Math.min(byteCount, Buffer3.SEGMENT_SIZE - tail.limit);
            int bytesRead = input.read(tail.data, tail.limit, maxToCopy);
            if (bytesRead == -1) {
                // An empty tail taken for this read goes back to the pool.
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop();
                    SegmentPool2.recycle(tail);
                }
                return -1L;
            }
            // The bytes are counted in both the segment and the sink, so the two stay in step.
            tail.limit += bytesRead;
            sink.size += bytesRead;
            return bytesRead;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return timeout;
    }

    @Override
    public final void close() {
        try {
            input.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "source(" + input + ")";
    }

    /**
     * Throws the given throwable unchanged, and the generic cast lets callers rethrow a checked
     * exception without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
