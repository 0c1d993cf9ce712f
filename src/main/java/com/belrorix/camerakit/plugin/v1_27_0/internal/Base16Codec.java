/*
 * Converts bytes to and from two-character hex text using a 16-character alphabet. The constructor
 * fills a 512-entry table: the first half holds the high-nibble character of each byte value and
 * the second half the low-nibble one. Encode appends both characters per byte, and decode pairs
 * characters through the inherited alphabet.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

/** Encoding and decoding specific to Base16 / hex. */
public final class Base16Codec extends Base64Codec {
    public final char[] encodeTable;

    public Base16Codec(EncodingAlphabet codec) {
        super(codec, null);
        // Index b gives the high-nibble character and b | 256 the low one; e.g. byte 0xA5 is
        // stored as chars[10] at index 165 and chars[5] at index 421.
        this.encodeTable = new char[512];
        Checks.checkArgument(EncodingAlphabet.getChars(codec).length == 16);
        for (int i = 0; i < 256; ++i) {
            this.encodeTable[i] = codec.chars[i >>> 4];
            this.encodeTable[i | 256] = codec.chars[i & 15];
        }
    }

    @Override
    public final int decode(byte[] dest, CharSequence chars) throws DecodingException {
        // Each byte needs exactly two characters, so an odd-length input is rejected before any
        // byte is written.
        if (chars.length() % 2 == 1) {
            throw new DecodingException("Invalid input length " + chars.length());
        }
        int i = 0;
        int j = 0;
        for (; i < chars.length(); i += 2) {
            // The first character of a pair supplies the high four bits; dest must have room for
            // length / 2 bytes.
            dest[j] = (byte) ((alphabet.decode(chars.charAt(i)) << 4) | alphabet.decode(chars.charAt(i + 1)));
            j++;
        }
        return j;
    }

    @Override
    public final void encode(StringBuilder target, byte[] bytes, int len) throws IOException {
        // len must lie within 0..bytes.length, or this check fails before anything is appended.
        Checks.checkPositionIndexes(0, 0 + len, bytes.length);
        for (int i = 0; i < len; i++) {
            int b = bytes[0 + i] & 0xFF;
            target.append(encodeTable[b]);
            target.append(encodeTable[b | 0x100]);
        }
    }
}
