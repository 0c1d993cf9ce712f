/*
 * Value type for a hash held as bytes, with equality, hashing and hex printing. equals needs the
 * other object to have as many bytes and leaves the content check to bytesEqual. Each method reads
 * the bytes by casting to ByteArrayHashCode.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ByteHashCode {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public abstract boolean bytesEqual(ByteHashCode byteHashCode);

    public final boolean equals(Object obj) {
        if (obj instanceof ByteHashCode) {
            byte[] bArr = ((ByteArrayHashCode) this).bytes;
            byte[] bArr2 = ((ByteArrayHashCode) obj).bytes;
            if (bArr.length * 8 == bArr2.length * 8 && bytesEqual((ByteHashCode) obj)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        byte[] bArr = ((ByteArrayHashCode) this).bytes;
        int length = bArr.length;
        // With four or more bytes, only the first four count, little-endian: {1,2,3,4,5} gives
        // 0x04030201. Shorter arrays pack all their bytes the same way, so {1,2} gives 513.
        if (length * 8 >= 32) {
            if (bArr.length < 4) {
                throw new IllegalStateException(StringFormatter.format("HashCode#asInt() requires >= 4 bytes (it only has %s bytes).", Integer.valueOf(bArr.length)));
            }
            return (bArr[3] & 255) << 24 | ((bArr[2] & 255) << 16) | (bArr[0] & 255) | ((bArr[1] & 255) << 8);
        }
        int i = bArr[0] & 255;
        for (int i2 = 1; i2 < bArr.length; i2++) {
            i |= (bArr[i2] & 255) << (i2 * 8);
        }
        return i;
    }

    public final String toString() {
        byte[] bArr = ((ByteArrayHashCode) this).bytes;
        StringBuilder sb = new StringBuilder(bArr.length * 2);
        for (byte b : bArr) {
            char[] cArr = HEX_DIGITS;
            // The high nibble comes first, and masking makes negative bytes work: -1 prints as ff.
            sb.append(cArr[(b >> 4) & 15]);
            sb.append(cArr[b & 15]);
        }
        return sb.toString();
    }
}
