package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.math.RoundingMode;
import java.util.Arrays;
import com.google.common.math.IntMath;

/**
 * The characters of a power-of-two base encoding and how they group: charsPerChunk characters
 * carry bytesPerChunk bytes. validPadding[n] tells whether a final chunk of n characters is
 * allowed.
 */
public final class EncodingAlphabet {
    public final String name;
    public final char[] chars;
    public final int mask;
    public final int bitsPerChar;
    public final int charsPerChunk;
    public final int bytesPerChunk;
    public final byte[] decodabet;
    public final boolean[] validPadding;

    public EncodingAlphabet(String name, char[] chars) {
        this.name = name;
        this.chars = chars;
        this.bitsPerChar = IntMath.log2(chars.length, RoundingMode.UNNECESSARY);
        int gcd = Math.min(8, Integer.lowestOneBit(this.bitsPerChar));
        this.charsPerChunk = 8 / gcd;
        this.bytesPerChunk = this.bitsPerChar / gcd;
        this.mask = chars.length - 1;
        this.decodabet = new byte[128];
        Arrays.fill(this.decodabet, (byte) -1);
        for (int i = 0; i < chars.length; i++) {
            this.decodabet[chars[i]] = (byte) i;
        }
        this.validPadding = new boolean[this.charsPerChunk];
        for (int i = 0; i < this.bytesPerChunk; i++) {
            this.validPadding[IntMath.divide(i * 8, this.bitsPerChar, RoundingMode.CEILING)] = true;
        }
    }

    public static char[] getChars(EncodingAlphabet alphabet) {
        return alphabet.chars;
    }

    /** The value of ch; IllegalArgumentException when ch is not in the alphabet. */
    public final int decode(char ch) {
        if (ch > 127 || this.decodabet[ch] == -1) {
            throw new IllegalArgumentException("Unrecognized character: " + ch);
        }
        return this.decodabet[ch];
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
