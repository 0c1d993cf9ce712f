/*
 * Single-method source of bytes: read fills buffer starting at readOffset for readLength bytes,
 * returns an int and may throw IOException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public interface DataReader {
    int read(byte[] buffer, int readOffset, int readLength) throws IOException;
}
