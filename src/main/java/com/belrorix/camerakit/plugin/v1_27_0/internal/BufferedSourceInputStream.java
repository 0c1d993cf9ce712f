/*
 * Adapts a RealBufferedInput to java.io.InputStream. Reads are served from the source's in-memory
 * buffer, which is refilled from the underlying source by up to one segment only when it is empty.
 * While the source is closed, available and both read methods throw IOException("closed"), and
 * close is passed straight to the source.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.io.InputStream;

public final class BufferedSourceInputStream extends InputStream {
    public final RealBufferedInput source;

    public BufferedSourceInputStream(RealBufferedInput bufferedSource) {
        this.source = bufferedSource;
    }

    @Override
    public final int available() throws IOException {
        RealBufferedInput bufferedSource = this.source;
        if (!bufferedSource.closed) {
            // The buffered size is a long, so it is capped at Integer.MAX_VALUE to fit the int
            // result.
            return (int) Math.min(bufferedSource.buffer.size, Integer.MAX_VALUE);
        }
        throw new IOException("closed");
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final int read() throws IOException {
        RealBufferedInput bufferedSource = this.source;
        if (!bufferedSource.closed) {
            // A refill happens only when nothing is buffered, and a -1 from the underlying source
            // means end of stream.
            if (bufferedSource.buffer.size == 0 && bufferedSource.source.read(bufferedSource.buffer, Buffer3.SEGMENT_SIZE) == -1) {
                return -1;
            }
            // Masking with 255 maps the signed byte to 0..255, so a byte value of -1 is not
            // confused with end of stream.
            return this.source.buffer.readByte() & 255;
        }
        throw new IOException("closed");
    }

    @Override
    public final String toString() {
        return this.source + ".inputStream()";
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        Preconditions5.checkNotNullParameter(bArr, "data");
        if (!this.source.closed) {
            // The offset and count are checked against the array length before any refill or copy.
            BufferChecks.checkOffsetAndCount(bArr.length, i, i2);
            RealBufferedInput bufferedSource = this.source;
            if (bufferedSource.buffer.size == 0 && bufferedSource.source.read(bufferedSource.buffer, Buffer3.SEGMENT_SIZE) == -1) {
                return -1;
            }
            // This copies from the buffer only, after at most one refill above, so the count
            // returned can be smaller than i2.
            return this.source.buffer.read(bArr, i, i2);
        }
        throw new IOException("closed");
    }
}
