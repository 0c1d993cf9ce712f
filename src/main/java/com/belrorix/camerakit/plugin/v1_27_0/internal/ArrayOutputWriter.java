package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Writes the wire format straight into a byte array of fixed size.
 */
public final class ArrayOutputWriter extends CodedOutputStream {
    public ArrayOutputWriter(byte[] buffer, int offset, int length) {
        super(null, buffer, offset, length);
    }
}
