/*
 * Reads variable-length integers in which the leading zero bits of the first byte give the count
 * of extra bytes. It keeps a running total of the bytes consumed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public final class VarIntReader {

    /**
     * Eight bytes hold the first byte plus up to seven extra ones, the most a nonzero first byte
     * allows.
     */
    public final ByteBuf buffer = new ByteBuf(8);
    public int bytesRead;

    public final long readVarInt(BufferedInput extractorInput) throws IOException {
        extractorInput.readFully(buffer.data, 0, 1, false);
        long firstByte = buffer.data[0] & 0xFF;
        if (firstByte == 0) {
            // A zero first byte returns Long.MIN_VALUE without reading further or counting the
            // byte.
            return Long.MIN_VALUE;
        }
        int mask = 0x80;
        int length = 0;
        while ((firstByte & mask) == 0) {// Leading zero bits give the number of extra bytes to read
            mask >>= 1;
            length++;
        }
        // Clears the length marker bit before the extra bytes are added; e.g. 0x41 0x23 has one
        // leading zero, so 0x41 becomes 0x01 and the result is 0x0123 = 291.
        firstByte &= ~mask;
        extractorInput.readFully(buffer.data, 1, length, false);
        for (int i = 0; i < length; i++) {
            firstByte <<= 8;
            firstByte += buffer.data[i + 1] & 0xFF;
        }
        bytesRead += length + 1;
        return firstByte;
    }

}
