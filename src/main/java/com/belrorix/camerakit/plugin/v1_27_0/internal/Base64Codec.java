package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.math.RoundingMode;
import java.util.Arrays;
import com.google.common.math.IntMath;

/**
 * A binary-to-text encoding over an alphabet of a power-of-two size, padded with paddingChar when
 * it is not null. DEFAULT, BASE64, standard and DEFAULT_CODEC are the standard base64 encoding
 * with '=' padding; BASE16 is upper-case hex.
 */
public abstract class Base64Codec {
    public static final Base64Codec2 DEFAULT_CODEC = new Base64Codec2(new EncodingAlphabet("base64()",
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray()), '=');
    public static final Base64Codec DEFAULT = DEFAULT_CODEC;
    public static final Base64Codec BASE64 = DEFAULT_CODEC;
    public static final Base64Codec standard = DEFAULT_CODEC;
    public static final Base64Codec BASE16 = new Base16Codec(new EncodingAlphabet("base16()", "0123456789ABCDEF".toCharArray()));

    public final EncodingAlphabet alphabet;
    public final Character paddingChar;

    public Base64Codec(EncodingAlphabet alphabet, Character paddingChar) {
        this.alphabet = Checks.checkNotNull(alphabet);
        this.paddingChar = paddingChar;
    }

    /** Decodes chars into target and returns the number of bytes written. */
    public abstract int decode(byte[] target, CharSequence chars) throws IOException;

    /** Appends the encoding of the first numBytes of bytes to target. */
    public abstract void encode(StringBuilder target, byte[] bytes, int numBytes) throws IOException;

    public final String encode(byte[] bytes) {
        StringBuilder result = new StringBuilder(maxEncodedSize(bytes.length));
        try {
            encode(result, bytes, bytes.length);
        } catch (IOException impossible) {
            throw new AssertionError(impossible);
        }
        return result.toString();
    }

    /** IllegalArgumentException when chars is no valid encoding. */
    public final byte[] decode(CharSequence chars) {
        CharSequence trimmed = trimTrailingPadding(chars);
        byte[] result = new byte[maxDecodedSize(trimmed.length())];
        int length;
        try {
            length = decode(result, trimmed);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return length == result.length ? result : Arrays.copyOf(result, length);
    }

    public final CharSequence trimTrailingPadding(CharSequence chars) {
        Checks.checkNotNull(chars);
        if (this.paddingChar == null) {
            return chars;
        }
        char padding = this.paddingChar.charValue();
        int end = chars.length() - 1;
        while (end >= 0 && chars.charAt(end) == padding) {
            end--;
        }
        return chars.subSequence(0, end + 1);
    }

    /** Appends the encoding of one chunk, len bytes at off, padded when padding is on. */
    public final void encodeChunkTo(StringBuilder target, byte[] bytes, int off, int len) {
        Checks.checkPositionIndexes(off, off + len, bytes.length);
        Checks.checkArgument(len <= this.alphabet.bytesPerChunk);
        long bitBuffer = 0;
        for (int i = 0; i < len; i++) {
            bitBuffer |= bytes[off + i] & 0xFF;
            bitBuffer <<= 8;
        }
        int bitOffset = (len + 1) * 8 - this.alphabet.bitsPerChar;
        int bitsProcessed = 0;
        while (bitsProcessed < len * 8) {
            int charIndex = (int) (bitBuffer >>> (bitOffset - bitsProcessed)) & this.alphabet.mask;
            target.append(this.alphabet.chars[charIndex]);
            bitsProcessed += this.alphabet.bitsPerChar;
        }
        if (this.paddingChar != null) {
            while (bitsProcessed < this.alphabet.bytesPerChunk * 8) {
                target.append(this.paddingChar.charValue());
                bitsProcessed += this.alphabet.bitsPerChar;
            }
        }
    }

    public final int maxEncodedSize(int bytes) {
        return this.alphabet.charsPerChunk * IntMath.divide(bytes, this.alphabet.bytesPerChunk, RoundingMode.CEILING);
    }

    public final int maxDecodedSize(int chars) {
        return (int) ((this.alphabet.bitsPerChar * (long) chars + 7L) / 8L);
    }
}
