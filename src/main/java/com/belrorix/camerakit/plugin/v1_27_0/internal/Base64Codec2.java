/*
 * Converts between bytes and text by packing each three bytes into four 6-bit alphabet indices.
 * Decoding reverses this. The constructor requires a 64-character alphabet, so every character
 * carries exactly six bits. Decoding writes each byte as soon as enough characters have been read,
 * so a short final group still yields its leading bytes. Encoding handles full three-byte groups
 * itself and passes any one or two leftover bytes to the inherited encodeChunkTo.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public final class Base64Codec2 extends Base64Codec {
    public Base64Codec2(EncodingAlphabet alphabet, Character paddingChar) {
        super(alphabet, paddingChar);
        // Exactly 64 symbols are needed because each index is masked or shifted to six bits.
        Checks.checkArgument(EncodingAlphabet.getChars(alphabet).length == 64);
    }

    @Override
    public final int decode(byte[] target, CharSequence chars) throws DecodingException {
        // Padding is stripped first, so the length check and loop see only data characters.
        CharSequence chars2 = trimTrailingPadding(chars);
        EncodingAlphabet alphabet = this.alphabet;
        int charsSize = chars2.length();
        // The remainder of the length modulo the chunk size must be one that validPadding allows;
        // otherwise the input is rejected before any byte is written.
        if (!alphabet.validPadding[charsSize % alphabet.charsPerChunk]) {
            throw new DecodingException("Invalid input length " + chars2.length());
        }
        int index = 0;
        int bytesWritten = 0;
        while (index < chars2.length()) {
            // The first two characters fill bits 23 to 12 of a 24-bit chunk. For example, indices
            // 19 and 22 give (19<<18)|(22<<12), whose top byte is 77.
            int chunk = this.alphabet.decode(chars2.charAt(index++)) << 18;
            chunk |= this.alphabet.decode(chars2.charAt(index++)) << 12;
            // Twelve bits already hold one complete byte, so it is written even if no more
            // characters follow.
            target[bytesWritten++] = (byte) (chunk >>> 16);
            if (index < chars2.length()) {
                chunk |= this.alphabet.decode(chars2.charAt(index++)) << 6;
                // The mask removes the first byte's bits, which are still in the chunk.
                target[bytesWritten++] = (byte) ((chunk >>> 8) & 255);
                if (index < chars2.length()) {
                    chunk |= this.alphabet.decode(chars2.charAt(index++));
                    target[bytesWritten++] = (byte) (chunk & 255);
                }
            }
        }
        // Returns the number of bytes produced, and target must have room for all of them or
        // indexing fails.
        return bytesWritten;
    }

    @Override
    public final void encode(StringBuilder target, byte[] bytes, int numBytes) throws IOException {
        // end marks the position just past the last byte to encode, and off always starts at 0, so
        // only the first numBytes of bytes are used.
        int end = numBytes + 0;
        int len = bytes.length;
        int off = 0;
        Checks.checkPositionIndexes(0, end, len);
        // numBytes counts down by three per group while off moves forward, so after the loop 0, 1
        // or 2 bytes remain.
        for (; numBytes >= 3; numBytes -= 3) {
            int bits = (bytes[off++] & 255) << 16;
            bits = ((bytes[off++] & 255) << 8) | bits;
            bits = bits | (bytes[off++] & 255);
            // Example: bytes 77, 97, 110 form 0x4D616E, which splits into indices 19, 22, 5 and
            // 46.
            target.append(this.alphabet.chars[bits >>> 18]);
            target.append(this.alphabet.chars[(bits >>> 12) & 63]);
            target.append(this.alphabet.chars[(bits >>> 6) & 63]);
            target.append(this.alphabet.chars[bits & 63]);
        }
        if (off < end) {
            encodeChunkTo(target, bytes, off, end - off);
        }
    }

    /**
     * The padding character is dropped, and the constructor still rejects any alphabet that does
     * not have 64 characters.
     */
    public final Base64Codec withAlphabet(EncodingAlphabet alphabet) {
        return new Base64Codec2(alphabet, null);
    }
}
