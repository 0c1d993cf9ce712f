package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Accepts ranges of bytes.
 */
public interface ByteSink {
    void write(byte[] source, int offset, int byteCount);
}
