package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A hash code held as its bytes, as a hasher produces it.
 */
public final class BytesHashCode extends ByteArrayHashCode {

    public BytesHashCode(byte[] bytes) {
        super(bytes);
    }
}
