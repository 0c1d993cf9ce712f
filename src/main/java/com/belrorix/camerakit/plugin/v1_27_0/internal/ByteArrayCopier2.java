/*
 * Returns a new array holding length bytes of array, starting at offset. An out-of-range offset or
 * length makes System.arraycopy throw.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ByteArrayCopier2 implements ByteRangeCopier {
    @Override
    public final byte[] copyRange(byte[] array, int offset, int length) {
        byte[] output = new byte[length];
        System.arraycopy(array, offset, output, 0, length);
        return output;
    }
}
