package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Bytes received for a call, read from the front; reading past the end throws
 * IndexOutOfBoundsException.
 */
public interface Task2 {
    int bytesRemaining();

    /** Reads one byte as a value from 0 to 255. */
    int readByte();

    void skip(int length);

    void readFully(byte[] dest, int offset, int length);

    void readFrom(ByteBuffer dest);

    void writeTo(OutputStream stream, int length) throws IOException;

    /** Returns a buffer holding the next length bytes. */
    Task2 peek(int length);

    boolean markSupported();

    void reset();

    void flush();

    void close();

    /** Reads four bytes as a big-endian int. */
    default int readInt() {
        if (bytesRemaining() < 4) {
            throw new IndexOutOfBoundsException();
        }
        return readByte() << 24 | readByte() << 16 | readByte() << 8 | readByte();
    }
}
