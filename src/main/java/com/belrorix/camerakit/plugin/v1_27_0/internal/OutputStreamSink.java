/*
 * Copies bytes from a segmented buffer into an OutputStream, consuming the buffer as it writes and
 * recycling each segment once it is fully written. close and flush pass straight to the stream,
 * and checked exceptions escape without being wrapped.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.OutputStream;

/** A [Sink] that writes to an output stream. */
public final class OutputStreamSink implements SinkStream {
    public final OutputStream out;
    public final Timeout timeout;

    public OutputStreamSink(OutputStream out, SocketTimeout timeout){
        super();
        this.out = out;
        this.timeout = timeout;
    }

    @Override
    public final void write(Buffer3 source, long byteCount) {
        try {
            Intrinsics2.checkNotNullParameter(source, "source");
            // byteCount must lie within 0..source.size, or this throws before anything is written.
            BufferChecks.checkOffsetAndCount(source.size, 0L, byteCount);
            while (byteCount > 0L) {
                // The timeout is checked before each segment is written, so a long write can stop
                // between segments.
                timeout.throwIfReached();
                BufferSegment2 head = source.head;
                Intrinsics2.checkNotNull(head);
                // At most the rest of the head segment is written per pass; e.g. 100 bytes
                // requested with head pos 10 and limit 40 writes 30, then loops for the remaining
                // 70.
                int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
                this.out.write(head.data, head.pos, toCopy);
                int pos = head.pos += toCopy;
                long copied = toCopy;
                byteCount -= copied;
                source.size -= copied;
                // Once the head is fully consumed it is unlinked and returned to the pool, and the
                // next segment becomes the head.
                if (pos == head.limit) {
                    source.head = head.pop();
                    SegmentPool2.recycle(head);
                }
            }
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
            out.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flush() {
        try {
            out.flush();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "sink(" + out + ")";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
