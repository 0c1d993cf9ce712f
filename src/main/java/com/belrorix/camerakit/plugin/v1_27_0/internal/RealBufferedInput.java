/*
 * Wraps a Source3 with a Buffer3 and pulls one SEGMENT_SIZE chunk at a time into it whenever a
 * read needs more than is buffered. request fills the buffer until a count is met or the source
 * ends. require, readByte, readInt, readByteString and skip build on it and turn a short source
 * into an unchecked EOFException. Every read checks the closed flag first, and a repeated close
 * does nothing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.EOFException;
import java.io.IOException;

/**
 * Reads from a source through a buffer, pulling a segment's worth at a time. Running out of data
 * fails with EOFException, which is thrown without being declared.
 */
public final class RealBufferedInput implements Source3 {
    public final Source3 source;
    public final Buffer3 buffer = new Buffer3();
    public boolean closed;

    public RealBufferedInput(Source3 source) {
        this.source = source;
    }

    public final Buffer3 getBuffer() {
        return buffer;
    }

    @Override
    public final long read(Buffer3 sink, long byteCount) {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        checkOpen();
        // The source is read only when the buffer is empty, and at most what is buffered is
        // returned, so one call may give fewer than byteCount bytes: with 3 bytes buffered and
        // byteCount 10 it returns 3.
        if (buffer.size == 0 && source.read(buffer, Buffer3.SEGMENT_SIZE) == -1) {
            return -1;
        }
        return buffer.read(sink, Math.min(byteCount, buffer.size));
    }

    public final boolean exhausted() {
        checkOpen();
        return buffer.size == 0 && source.read(buffer, Buffer3.SEGMENT_SIZE) == -1;
    }

    /** Whether at least byteCount bytes could be buffered. */
    public final boolean request(long byteCount) {
        checkOpen();
        while (buffer.size < byteCount) {
            if (source.read(buffer, Buffer3.SEGMENT_SIZE) == -1) {
                return false;
            }
        }
        return true;
    }

    public final void require(long byteCount) {
        if (!request(byteCount)) {
            throw RealBufferedInput.<RuntimeException>sneaky(new EOFException());
        }
    }

    public final byte readByte() {
        require(1);
        try {
            return buffer.readByte();
        } catch (EOFException e) {
            throw RealBufferedInput.<RuntimeException>sneaky(e);
        }
    }

    public final int readInt() {
        require(4);
        // Bytes are combined big-endian, so 0x12 0x34 0x56 0x78 give 0x12345678; masking each with
        // 0xff stops sign extension.
        return (readByte() & 0xff) << 24 | (readByte() & 0xff) << 16 | (readByte() & 0xff) << 8 | (readByte() & 0xff);
    }

    public final ByteString2 readByteString(long byteCount) {
        require(byteCount);
        return buffer.readByteString(byteCount);
    }

    public final void skip(long byteCount) {
        checkOpen();
        while (byteCount > 0) {
            if (buffer.size == 0 && source.read(buffer, Buffer3.SEGMENT_SIZE) == -1) {
                throw RealBufferedInput.<RuntimeException>sneaky(new EOFException());
            }
            long toSkip = Math.min(byteCount, buffer.size);
            try {
                buffer.skip(toSkip);
            } catch (EOFException e) {
                throw RealBufferedInput.<RuntimeException>sneaky(e);
            }
            byteCount -= toSkip;
        }
    }

    @Override
    public final Timeout timeout() {
        return source.timeout();
    }

    @Override
    public final void close() throws IOException {
        if (closed) {
            return;
        }
        // The flag is set before the source is closed, so a second call returns at once even if
        // the first close throws.
        closed = true;
        source.close();
        buffer.clear();
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("closed");
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
