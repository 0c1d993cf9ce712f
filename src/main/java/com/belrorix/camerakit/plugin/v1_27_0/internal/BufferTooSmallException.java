/*
 * Reports a buffer smaller than required, with a message such as "Buffer too small (4 < 8)".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BufferTooSmallException extends IllegalStateException {
    public BufferTooSmallException(int actualSize, int requiredSize) {
        super("Buffer too small (" + actualSize + " < " + requiredSize + ")");
    }
}
