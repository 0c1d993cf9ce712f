/*
 * Reads protobuf wire-format values one after another from a slice of a byte array, moving
 * position forward as each value is consumed. limit marks where reading must stop. It is the end
 * of the slice, or an earlier end set by pushLimit while an embedded message is read; popLimit
 * restores the outer end afterwards. readTag returns 0 at the limit, and the caller then picks the
 * reader that matches the field's type. Readers throw ProtoParseException on truncated or
 * malformed input.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Decodes the protobuf wire format from a byte array.
 */
public final class CodedInput {
    public final byte[] buffer;
    public final int start;
    /**
     * Exclusive end of the readable bytes. isAtEnd and every reader check against it, and
     * recomputeLimit keeps it at or before bufferEnd.
     */
    public int limit;
    public int position;
    /**
     * Byte count, measured from start, that reading may reach. MAX_VALUE means no embedded limit
     * is pushed.
     */
    public int currentLimit = Integer.MAX_VALUE;
    public int lastTag;
    public int recursionDepth;
    public int recursionLimit = 100;
    public WireReader reader;
    private final int bufferEnd;

    public CodedInput(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.start = offset;
        this.position = offset;
        this.limit = offset + length;
        this.bufferEnd = offset + length;
    }

    public final int readTag() {
        if (isAtEnd()) {
            lastTag = 0;
            return 0;
        }
        lastTag = readUInt32();
        // The low three bits are the wire type and the rest is the field number, and field number
        // 0 is never valid. For example, tag 8 is field 1 with wire type 0, while tags 0 to 7 fail
        // here.
        if ((lastTag >>> 3) == 0) {
            throw new ProtoParseException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    public final void checkLastTagWas(int value) {
        if (lastTag != value) {
            throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
        }
    }

    public final boolean isAtEnd() {
        return position == limit;
    }

    public final int getTotalBytesRead() {
        return position - start;
    }

    public final int pushLimit(int byteLimit) {
        if (byteLimit < 0) {
            throw new ProtoParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        // Limits count from start, so this is where the embedded bytes end. It may not pass the
        // enclosing limit: with 10 bytes read, length 5 and an outer limit of 12, 15 > 12 fails.
        int newLimit = byteLimit + getTotalBytesRead();
        int oldLimit = currentLimit;
        if (newLimit > oldLimit) {
            throw ProtoParseException.truncatedMessage();
        }
        currentLimit = newLimit;
        recomputeLimit();
        // The caller keeps the returned limit and passes it to popLimit once the embedded message
        // is done.
        return oldLimit;
    }

    public final void popLimit(int oldLimit) {
        currentLimit = oldLimit;
        recomputeLimit();
    }

    private void recomputeLimit() {
        int end = bufferEnd;
        if (currentLimit != Integer.MAX_VALUE) {
            // currentLimit is relative to start, so it is shifted to an array index before the
            // smaller end is taken.
            end = Math.min(end, start + currentLimit);
        }
        limit = end;
    }

    private byte readRawByte() {
        if (position >= limit) {
            throw ProtoParseException.truncatedMessage();
        }
        return buffer[position++];
    }

    public final long readUInt64() {
        long result = 0;
        // Each byte carries seven payload bits, lowest group first, and a set top bit means
        // another byte follows. For example, 0xAC 0x02 gives 44 | 2<<7 = 300. At most ten bytes
        // are read.
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new ProtoParseException("CodedInputStream encountered a malformed varint.");
    }

    public final int readUInt32() {
        // Only the low 32 bits are kept, so a negative int32 written as a ten-byte varint reads
        // back as itself.
        return (int) readUInt64();
    }

    public final int readInt32() {
        return (int) readUInt64();
    }

    public final long readInt64() {
        return readUInt64();
    }

    public final int readEnum() {
        return (int) readUInt64();
    }

    public final boolean readBool() {
        return readUInt64() != 0;
    }

    public final int readSInt32() {
        int n = readUInt32();
        // ZigZag decoding maps even values to non-negative numbers and odd values to negative
        // ones: 4 gives 2, and 3 gives 1 ^ -1 = -2.
        return (n >>> 1) ^ -(n & 1);
    }

    public final long readSInt64() {
        long n = readUInt64();
        return (n >>> 1) ^ -(n & 1);
    }

    public final int readFixed32() {
        if (limit - position < 4) {
            throw ProtoParseException.truncatedMessage();
        }
        int p = position;
        position += 4;
        // Little-endian: the first byte is the lowest, so 01 00 00 00 reads as 1.
        return (buffer[p] & 0xFF) | ((buffer[p + 1] & 0xFF) << 8) | ((buffer[p + 2] & 0xFF) << 16) | ((buffer[p + 3] & 0xFF) << 24);
    }

    public final long readFixed64() {
        // The mask keeps the low word's sign bit from spreading into the high half.
        long low = readFixed32() & 0xFFFFFFFFL;
        long high = readFixed32() & 0xFFFFFFFFL;
        return low | (high << 32);
    }

    public final int readSFixed32() {
        return readFixed32();
    }

    public final long readSFixed64() {
        return readFixed64();
    }

    public final float readFloat() {
        return Float.intBitsToFloat(readFixed32());
    }

    public final double readDouble() {
        return Double.longBitsToDouble(readFixed64());
    }

    private int readLength() {
        int size = readUInt32();
        // A varint whose low 32 bits have the top bit set becomes negative here.
        if (size < 0) {
            throw new ProtoParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        if (size > limit - position) {
            throw ProtoParseException.truncatedMessage();
        }
        return size;
    }

    public final String readString() {
        int size = readLength();
        // Unlike readStringRequireUtf8, no UTF-8 check is made; the String constructor replaces
        // malformed sequences instead of failing.
        String result = new String(buffer, position, size, ProtoInternal.UTF_8);
        position += size;
        return result;
    }

    public final String readStringRequireUtf8() {
        int size = readLength();
        if (!Utf8Utils.isValidUtf8(buffer, position, position + size)) {
            throw new ProtoParseException("Protocol message had invalid UTF-8.");
        }
        String result = new String(buffer, position, size, ProtoInternal.UTF_8);
        position += size;
        return result;
    }

    public final ByteStringLike readBytes() {
        int size = readLength();
        // Empty fields return the shared ByteStringLike.EMPTY.
        if (size == 0) {
            return ByteStringLike.EMPTY;
        }
        ByteStringLike result = ByteStringLike.copyFrom(buffer, position, size);
        position += size;
        return result;
    }
}
