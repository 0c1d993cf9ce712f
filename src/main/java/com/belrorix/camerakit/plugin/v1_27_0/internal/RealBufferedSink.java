/*
 * Buffered writer in front of a SinkStream. Each write method appends to an in-memory Buffer3 and
 * then calls emitCompleteSegments, which passes only the reported complete-segment bytes
 * downstream. The rest stays buffered until a later emit, flush or close. Once closed is set,
 * every operation except close, timeout, isOpen and toString throws IllegalStateException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements WritableSink {
    public final Buffer3 buffer;
    public boolean closed;
    public final SinkStream sink;

    public RealBufferedSink(SinkStream sinkStream) {
        this.sink = sinkStream;
        this.buffer = new Buffer3();
    }

    @Override
    public final void write(Buffer3 source, long byteCount) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.write(source, byteCount);
        emitCompleteSegments();
    }

    public final WritableSink emitCompleteSegments() {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // Only the count from completeSegmentByteCount is written; a count of 0 writes nothing and
        // leaves the bytes in the buffer.
        long byteCount = this.buffer.completeSegmentByteCount();
        if (byteCount > 0) {
            this.sink.write(this.buffer, byteCount);
        }
        return this;
    }

    @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // The first failure wins. A failed final write still lets sink.close run, and a close
        // error is kept only if the write succeeded.
        Throwable closeError = null;
        try {
            long size = this.buffer.size;
            if (size > 0) {
                this.sink.write(this.buffer, size);
            }
        } catch (Throwable e) {
            closeError = e;
        }
        try {
            this.sink.close();
        } catch (Throwable e) {
            if (closeError == null) {
                closeError = e;
            }
        }
        // closed is set even when an error is about to be thrown, so a second close returns at
        // once and later writes throw IllegalStateException.
        this.closed = true;
        if (closeError != null) {
            // sneakyThrow lets a checked exception from the downstream sink escape, even though
            // close declares none.
            throw sneakyThrow(closeError);
        }
    }

    @Override
    public final void flush() throws java.io.IOException {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        Buffer3 buffer = this.buffer;
        long size = buffer.size;
        // Unlike emitCompleteSegments, flush sends the whole buffer, the partial tail included,
        // then flushes the downstream sink.
        if (size > 0) {
            this.sink.write(buffer, size);
        }
        this.sink.flush();
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final WritableSink writeBytes(byte[] bArr) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // The whole array is appended, from offset 0 up to its length.
        this.buffer.writeBytes(bArr, 0, bArr.length);
        return emitCompleteSegments();
    }

    @Override
    public final WritableSink writeShort(int i) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        Buffer3 buffer = this.buffer;
        // Writes the two bytes big-endian straight into the tail segment.
        BufferSegment2 segment = buffer.writableSegment(2);
        byte[] data = segment.data;
        int limit = segment.limit;
        int next = limit + 1;
        // This writes at limit and limit+1, so it relies on writableSegment(2) leaving two free
        // bytes. For example, 0x1234 stores 0x12 and then 0x34, and bits above the low 16 are
        // dropped.
        data[limit] = (byte) ((i >>> 8) & 255);
        data[next] = (byte) (i & 255);
        // limit and size both grow by 2, keeping the segment and the buffer total in step.
        segment.limit = next + 1;
        buffer.size += 2;
        return emitCompleteSegments();
    }

    @Override
    public final WritableSink writeInt(int i) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeInt(i);
        return emitCompleteSegments();
    }

    @Override
    public final WritableSink writeIntLe(int i) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeIntLe(i);
        return emitCompleteSegments();
    }

    @Override
    public final WritableSink writeUtf8(String str) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        Buffer3 buffer = this.buffer;
        buffer.writeUtf8(str, 0, str.length());
        return emitCompleteSegments();
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // The value returned is buffer.write's result, taken before segments are emitted.
        int i = this.buffer.write(byteBuffer);
        emitCompleteSegments();
        return i;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
