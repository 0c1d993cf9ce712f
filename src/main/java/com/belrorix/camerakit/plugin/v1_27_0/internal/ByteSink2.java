package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A sink that bytes can be written to.
 */
public interface ByteSink2 {

    /**
     * The write methods return a ByteSink2, so calls can be chained. getBuffer ends the writes and
     * gives the hash of all bytes written.
     */
    ByteHashCode getBuffer();

    /**
     * Writes {@code byteCount} bytes of {@code source}, starting at {@code offset}.
     */
    ByteSink2 writeBytes(byte[] source, int offset, int byteCount);

    /**
     * Writes the single byte {@code b}.
     */
    ByteSink2 writeByte(byte b);
}
