/*
 * Byte string over a window of a shared array, starting at offset and spanning byteCount bytes,
 * with no copy taken. Every index and copy is shifted by offset.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ByteStringSlice extends ArrayByteString {
    public final int byteCount;
    public final int offset;

    public ByteStringSlice(byte[] bArr, int i, int i2) {
        super(bArr);
        // The window is validated against the array length before the fields are set.
        ByteStringLike.checkOffsetAndCount(i, i + i2, bArr.length);
        this.offset = i;
        this.byteCount = i2;
    }

    @Override
    public final byte getByte(int i) {
        // Negative when the index is past the end or below zero
        if (((this.byteCount - (i + 1)) | i) < 0) {
            // Example: with byteCount 4, index 4 gives 4 - 5 = -1 and arrives here with i >= 0, so
            // the length message is thrown.
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(ConcatenatedKeys.concatKey("Index < 0: ", i));
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + i + ", " + this.byteCount);
        }
        return bytes[this.offset + i];
    }

    @Override
    public final byte getByteInternal(int i) {
        // This skips the range check, so callers must pass an index in 0..byteCount-1.
        return bytes[this.offset + i];
    }

    @Override
    public final void copyInto(int i, byte[] bArr) {
        // Copies the first i bytes of the window into the start of bArr.
        System.arraycopy(bytes, 0 + this.offset, bArr, 0, i);
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final int size() {
        return this.byteCount;
    }
}
