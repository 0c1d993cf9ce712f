/*
 * Reads bit fields from a byte array, least significant bit first, tracking a byte position and a
 * bit offset within that byte. Every read advances through skipBits, which fails a state check
 * once the position goes past the end of the array.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Utility wrapper around a byte[] that reads individual bits, least significant bit first.
 */
public final class BitReader2 {

    public final byte[] buffer;
    public final int limit;
    public int bitPosition;
    public int bytePosition;

    public BitReader2(byte[] buffer) {
        this.buffer = buffer;
        limit = buffer.length;
    }

    /**
     * Takes the remaining bits of the current byte, then ORs in whole following bytes shifted
     * above them, and finally masks the result to count bits. For example, with bitPosition 6 and
     * count 4, bits 6-7 of the first byte become result bits 0-1 and bits 0-1 of the next byte
     * become result bits 2-3.
     */
    public int readBits(int count) {
        int byteOffset = this.bytePosition;
        int bitsRead = Math.min(count, 8 - this.bitPosition);
        // Shift binds tighter than &, so the mask is 255 >> (8 - bitsRead), which keeps only the
        // bitsRead low bits taken from the first byte.
        int toReturn = ((this.buffer[byteOffset++] & 255) >> this.bitPosition) & 255 >> (8 - bitsRead);

        while (bitsRead < count) {
            toReturn |= (this.buffer[byteOffset++] & 255) << bitsRead;
            bitsRead += 8;
        }

        skipBits(count);

        // Drops the high bits picked up from the last whole byte; with count 4 the mask is
        // 0xFFFFFFFF >>> 28, which is 0xF.
        return toReturn & 0xFFFFFFFF >>> (32 - count);
    }

    public boolean readBoolean() {
        // Reads the single bit at bitPosition of the current byte without consuming it until
        // skipBits runs.
        boolean toReturn = ((this.buffer[this.bytePosition] & 255) >> this.bitPosition & 1) == 1;

        skipBits(1);

        return toReturn;
    }

    public void skipBits(int value) {
        int pos = this.bytePosition;
        pos += value / 8;
        this.bytePosition = pos;
        // Adds the sub-byte remainder and carries into the next byte when it overflows. For
        // example, skipping 11 bits from bitPosition 6 adds 1 byte, the remaining 3 bits make 9,
        // and the carry leaves one more byte and bitPosition 1.
        this.bitPosition += (value - (value / 8) * 8);
        if (this.bitPosition > 7) {
            this.bytePosition++;
            this.bitPosition -= 8;
        }

        int position = this.bytePosition;
        // The position may equal limit only at a byte boundary, meaning every bit of the last byte
        // has been consumed.
        boolean valid = position >= 0 && position < limit || position == limit && bitPosition == 0;
        StateChecks.checkState(valid);
    }

}
