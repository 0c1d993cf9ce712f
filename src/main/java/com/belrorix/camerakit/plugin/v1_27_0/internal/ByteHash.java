package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A hash code held as its bytes, as a hasher produces it.
 */
public final class ByteHash extends ByteArrayHashCode {

    public ByteHash(byte[] bytes) {
        super(bytes);
    }
}
