/*
 * Wraps a byte array as a value with content equality and derived forms: UTF-8 text, hex, Base64
 * and an MD5 digest. The array is shared, not copied, both on the way in and out through
 * toByteArray, so its bytes must not change while this object is in use. hashCode and utf8() fill
 * the transient fields lazily on their first call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;

/**
 * An immutable sequence of bytes. The array is kept as given, not copied; {@code utf8} caches
 * the text form.
 */
public class ByteString2 {
    public static final ByteString2 EMPTY = new ByteString2(new byte[0]);
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public final byte[] data;
    /**
     * Zero means not yet computed; hashCode fills it from Arrays.hashCode.
     */
    public transient int hash;
    public transient String utf8;

    public ByteString2(byte[] data) {
        this.data = data;
    }

    public static ByteString2 encodeUtf8(String text) {
        ByteString2 result = new ByteString2(text.getBytes(StandardCharsets.UTF_8));
        // Seeding the cache lets utf8() return the given string without decoding the bytes again.
        result.utf8 = text;
        return result;
    }

    public final byte[] getData() {
        return data;
    }

    public String utf8() {
        String result = utf8;
        if (result == null) {
            result = new String(data, StandardCharsets.UTF_8);
            utf8 = result;
        }
        return result;
    }

    public byte byteAt(int index) {
        return data[index];
    }

    public int size() {
        return data.length;
    }

    /**
     * Returns the backing array itself, so writes to it change this string; toByteArrayCopy gives
     * an independent copy.
     */
    public byte[] toByteArray() {
        return data;
    }

    public byte[] toByteArrayCopy() {
        return data.clone();
    }

    public String base64() {
        return Base64.getEncoder().encodeToString(data);
    }

    public final String hex() {
        byte[] bytes = toByteArray();
        char[] result = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The high nibble comes first: 0x4A gives '4' then 'a'. The & 0xf drops the sign bits
            // the shift carries in for negative bytes, so 0xFF gives "ff".
            result[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0xf];
            result[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0xf];
        }
        return new String(result);
    }

    public ByteString2 md5() {
        try {
            return new ByteString2(MessageDigest.getInstance("MD5").digest(data));
        } catch (NoSuchAlgorithmException e) {
            // A missing MD5 algorithm is not expected, so it surfaces as an error instead of a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    /** Returns this string with A-Z lowered, or this if there is nothing to lower. */
    public final ByteString2 toAsciiLowercase() {
        byte[] bytes = toByteArray();
        for (int i = 0; i < bytes.length; i++) {
            byte c = bytes[i];
            if (c >= 'A' && c <= 'Z') {
                // Copying starts at the first uppercase byte found, and only bytes from i on need
                // lowering; for "aBc" i is 1 and the copy becomes "abc".
                byte[] lowered = bytes.clone();
                for (int j = i; j < lowered.length; j++) {
                    if (lowered[j] >= 'A' && lowered[j] <= 'Z') {
                        lowered[j] = (byte) (lowered[j] + ('a' - 'A'));
                    }
                }
                return new ByteString2(lowered);
            }
        }
        // There is no uppercase byte, so the same instance is returned and nothing is allocated.
        return this;
    }

    /** Appends the first byteCount bytes to the buffer. */
    public void write(Buffer3 buffer, int byteCount) {
        buffer.writeBytes(data, 0, byteCount);
    }

    /** Whether byteCount bytes from offset equal those of other from otherOffset. */
    public boolean rangeEquals(int offset, int otherOffset, int byteCount, byte[] other) {
        // Out-of-range requests return false instead of throwing: with 5 bytes, offset 3 and
        // byteCount 3 fail because 3 > 5 - 3.
        if (offset < 0 || offset > data.length - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        for (int i = 0; i < byteCount; i++) {
            if (data[offset + i] != other[otherOffset + i]) {
                return false;
            }
        }
        return true;
    }

    /** Whether the first byteCount bytes of this equal those of other. */
    public boolean startsWith(ByteString2 other, int byteCount) {
        // other is the receiver here, so its first byteCount bytes are compared against this
        // string's array.
        return other.rangeEquals(0, 0, byteCount, data);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ByteString2)) {
            return false;
        }
        ByteString2 other = (ByteString2) o;
        // The size check comes first, so rangeEquals then covers every byte of both.
        return other.size() == data.length && other.rangeEquals(0, 0, data.length, data);
    }

    @Override
    public int hashCode() {
        int result = hash;
        if (result == 0) {
            result = Arrays.hashCode(data);
            hash = result;
        }
        return result;
    }

    @Override
    public String toString() {
        return data.length == 0 ? "[size=0]" : "[hex=" + hex() + "]";
    }
}
