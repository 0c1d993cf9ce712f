/*
 * Reads bit fields and Exp-Golomb codes, most significant bit first, from a byte range, skipping
 * any 0x03 byte that follows two zero bytes as it advances. byteIndex and bitOffset form a cursor
 * shared by all read and skip methods. Each of them advances the cursor and then checks that it
 * has not run past limit.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ExpGolombReader {
    public byte[] data;
    public int limit;
    public int byteIndex;
    public int bitOffset;

    public ExpGolombReader(byte[] data, int off, int limit) {
        this.reset(data, off, limit);
    }

    public final void reset(byte[] data, int off, int limit) {
        this.data = data;
        this.byteIndex = off;
        this.limit = limit;
        this.bitOffset = 0;
        // The start may equal limit, which gives an empty range.
        Preconditions7.checkState(off >= 0 && (off < limit || off == limit));
    }

    public final int readBits(int numBits) {
        int value = 0;
        // bitOffset may go above 8 here, and each loop pass consumes one whole byte. Example: with
        // bitOffset 6, readBits(5) gives 11, so the loop takes the current byte shifted left by 3.
        // The next byte's top 3 bits are then ORed in, and the mask keeps the low 5 bits.
        this.bitOffset += numBits;

        while (this.bitOffset > 8) {
            this.bitOffset -= 8;
            value |= (this.data[this.byteIndex] & 255) << this.bitOffset;
            this.byteIndex += isEmulationPreventionByte(this.byteIndex + 1) ? 2 : 1;
        }

        value |= (this.data[this.byteIndex] & 255) >> 8 - this.bitOffset;
        // Keeps only the low numBits bits, dropping the earlier bits of the first byte.
        value &= -1 >>> 32 - numBits;
        if (this.bitOffset == 8) {
            this.bitOffset = 0;
            this.byteIndex += isEmulationPreventionByte(this.byteIndex + 1) ? 2 : 1;
        }

        int index = this.byteIndex;
        // The cursor may sit exactly on limit only at a byte boundary, once the last byte is fully
        // read.
        Preconditions7.checkState(index >= 0 && (index < this.limit || index == this.limit && this.bitOffset == 0));
        return value;
    }

    public final boolean readBit() {
        // 128 >> bitOffset picks bits starting from the most significant end of the byte.
        boolean bit = (this.data[this.byteIndex] & 128 >> this.bitOffset) != 0;
        this.skipBit();
        return bit;
    }

    public final void skipBit() {
        this.bitOffset++;
        if (this.bitOffset == 8) {
            this.bitOffset = 0;
            int index = this.byteIndex;
            this.byteIndex = index + (isEmulationPreventionByte(index + 1) ? 2 : 1);
        }

        int index = this.byteIndex;
        Preconditions7.checkState(index >= 0 && (index < this.limit || index == this.limit && this.bitOffset == 0));
    }

    public final void skipBits(int numBits) {
        int index = this.byteIndex;
        this.byteIndex = index + numBits / 8;
        this.bitOffset += numBits - numBits / 8 * 8;
        if (this.bitOffset > 7) {
            this.byteIndex++;
            this.bitOffset -= 8;
        }

        // Walks each byte newly crossed and moves the end forward one byte for each
        // emulation-prevention byte it meets.
        for (index += 1; index <= this.byteIndex; ++index) {
            if (this.isEmulationPreventionByte(index)) {
                ++this.byteIndex;
                index += 2;
            }
        }

        int current = this.byteIndex;
        Preconditions7.checkState(current >= 0 && (current < this.limit || current == this.limit && this.bitOffset == 0));
    }

    public final int readUnsignedExpGolomb() {
        int leadingZeros = 0;

        // Counts zero bits up to and including the first one bit.
        while (!this.readBit()) {
            ++leadingZeros;
        }

        int suffix = 0;
        if (leadingZeros > 0) {
            suffix = this.readBits(leadingZeros);
        }

        // Example: bits 00101 give two zeros and suffix 01, so (1 << 2) - 1 + 1 = 4.
        return (1 << leadingZeros) - 1 + suffix;
    }

    public final int readSignedExpGolomb() {
        int codeNum = this.readUnsignedExpGolomb();
        int sign;
        // Maps code numbers 1, 2, 3, 4 to 1, -1, 2, -2; zero stays zero.
        if (codeNum % 2 == 0) {
            sign = -1;
        } else {
            sign = 1;
        }

        return (codeNum + 1) / 2 * sign;
    }

    // True for a 0x03 byte that follows two zero bytes.
    public final boolean isEmulationPreventionByte(int position) {
        // Positions below 2, or at or past limit, are never treated as emulation-prevention bytes.
        if (2 <= position && position < this.limit) {
            byte[] bytes = this.data;
            if (bytes[position] == 3 && bytes[position - 2] == 0) {
                if (bytes[position - 1] == 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
