package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Simple byte array transform function.
 */
public interface ByteTransform {

    /**
     * The meaning of toIndex and i is left to each implementation.
     */
    byte[] transform(byte[] bytes, int toIndex, int i);
}
