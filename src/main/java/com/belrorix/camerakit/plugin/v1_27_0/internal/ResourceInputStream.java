/*
 * Reads a file its owner keeps open, through positional reads on its FileChannel: each stream
 * keeps its own offset in position, so several streams read the same file independently without
 * moving the channel's position.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads a file held open by its owner from the start, with its own position. Closing it leaves the
 * shared stream open; the owner closes that.
 */
public final class ResourceInputStream extends InputStream {
    public final FileChannel channel;
    public long position;

    public ResourceInputStream(FileInputStream inputStream) {
        this.channel = inputStream.getChannel();
    }

    @Override
    public final int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xFF;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (len == 0) {
            return 0;
        }
        // A positional read leaves the channel's position alone; -1 at end of file is returned as
        // is and position stays put.
        int n = this.channel.read(ByteBuffer.wrap(b, off, len), this.position);
        if (n > 0) {
            this.position += n;
        }
        return n;
    }

    @Override
    public final long skip(long n) throws IOException {
        // Clamped to what is left: with size 100 and position 90, skip(50) skips 10, and a
        // negative n skips 0.
        long skipped = Math.max(0L, Math.min(n, this.channel.size() - this.position));
        this.position += skipped;
        return skipped;
    }

    @Override
    public final int available() throws IOException {
        return (int) Math.min(Integer.MAX_VALUE, Math.max(0L, this.channel.size() - this.position));
    }
}
