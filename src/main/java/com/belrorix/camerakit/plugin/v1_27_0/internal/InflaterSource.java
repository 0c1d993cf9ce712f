/*
 * Decompresses bytes from a buffered input into a sink buffer with java.util.zip.Inflater. read
 * hands the inflater the source's head segment when it needs input, inflates straight into the
 * sink's writable segment, and then skips from the source exactly the bytes the inflater consumed,
 * tracked in pendingBytes. It returns the number of bytes inflated, -1 once the stream has
 * finished or needs a dictionary, and throws EOFException if the source runs out first. close ends
 * the inflater and closes the source, and a second call does nothing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements Source3 {
    public boolean closed;
    public final Inflater inflater;
    /**
     * Bytes passed to setInput that have not yet been skipped from the source.
     */
    public int pendingBytes;
    public final RealBufferedInput source;

    public InflaterSource(RealBufferedInput bufferedSource, Inflater inflater) {
        this.source = bufferedSource;
        this.inflater = inflater;
    }

    @Override
    public final long read(Buffer3 buffer2, long j) {
        try {
            Intrinsics2.checkNotNullParameter(buffer2, "sink");
            // Repeats when an inflate step produces nothing but the stream is neither finished nor
            // starved; a negative count skips the loop and reaches the IllegalArgumentException.
            while (j >= 0) {
                if (!(!this.closed)) {
                    throw new IllegalStateException("closed".toString());
                }
                long jM;
                if (j != 0) {
                    try {
                        BufferSegment2 bufferSegment2B0 = buffer2.writableSegment(1);
                        // Caps output at the free space in the tail segment; with 100 bytes free
                        // and j of 1000, at most 100 bytes are inflated.
                        int iMin = (int) Math.min(j, Buffer3.SEGMENT_SIZE - bufferSegment2B0.limit);
                        // New input is offered only after the inflater has used the earlier input,
                        // so the same bytes are never fed twice.
                        if (this.inflater.needsInput() && !this.source.exhausted()) {
                            BufferSegment2 bufferSegment2 = this.source.getBuffer().head;
                            Intrinsics2.checkNotNull(bufferSegment2);
                            int i = bufferSegment2.limit;
                            int i2 = bufferSegment2.pos;
                            int i3 = i - i2;
                            this.pendingBytes = i3;
                            this.inflater.setInput(bufferSegment2.data, i2, i3);
                        }
                        int iInflate = this.inflater.inflate(bufferSegment2B0.data, bufferSegment2B0.limit, iMin);
                        int i4 = this.pendingBytes;
                        if (i4 != 0) {
                            // Consumed bytes are the pending bytes minus what the inflater still
                            // holds; pending 500 with 120 remaining skips 380 and leaves 120
                            // pending.
                            int remaining = i4 - this.inflater.getRemaining();
                            this.pendingBytes -= remaining;
                            this.source.skip(remaining);
                        }
                        if (iInflate > 0) {
                            bufferSegment2B0.limit += iInflate;
                            buffer2.size += iInflate;
                            jM = iInflate;
                        } else {
                            // A segment that received nothing is removed from the sink and
                            // recycled, so the sink never keeps an empty tail.
                            if (bufferSegment2B0.pos == bufferSegment2B0.limit) {
                                buffer2.head = bufferSegment2B0.pop();
                                SegmentPool2.recycle(bufferSegment2B0);
                            }
                            jM = 0L;
                        }
                    } catch (DataFormatException e) {
                        throw new IOException(e);
                    }
                } else {
                    jM = 0L;
                }
                if (jM > 0) {
                    return jM;
                }
                // A finished stream or one that needs a dictionary is reported as end of data.
                if (this.inflater.finished() || this.inflater.needsDictionary()) {
                    return -1L;
                }
                // The inflater needs more input but the source has none left, so the compressed
                // data is truncated.
                if (this.source.exhausted()) {
                    throw new EOFException("source exhausted prematurely");
                }
            }
            throw new IllegalArgumentException("byteCount < 0: " + j);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    @Override
    public final void close() throws IOException {
        // End the inflater first and mark closed before closing the source, so the source failing
        // to close still leaves this object closed.
        if (this.closed) {
            return;
        }
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
