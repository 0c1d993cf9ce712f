package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A byte array read from front to back in big-endian order, with a read position and a limit.
 */
public final class ByteBuf {
    public byte[] data;
    public int position;
    public int limit;

    public ByteBuf(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public ByteBuf(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /** Makes room for limit bytes (dropping the content if it grows) and reads from the start. */
    public final void require(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        this.position = 0;
    }

    public final int bytesLeft() {
        return limit - position;
    }

    public final void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside [0, " + limit + "]");
        }
        this.position = position;
    }

    public final void setLimit(int limit) {
        if (limit < 0 || limit > data.length) {
            throw new IllegalArgumentException("limit " + limit + " outside [0, " + data.length + "]");
        }
        this.limit = limit;
    }

    public final void skipBytes(int count) {
        setPosition(position + count);
    }

    public final int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public final int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public final long readUnsignedInt() {
        return ((long) readUnsignedShort() << 16) | readUnsignedShort();
    }

    public final int readInt() {
        return (int) readUnsignedInt();
    }

    /** Reads an unsigned int that must fit a non-negative int. */
    public final int readUnsignedIntAsInt() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    public final long readLong() {
        return (readUnsignedInt() << 32) | readUnsignedInt();
    }

    /** Reads a value coded like a UTF-8 character (1 to 7 bytes), as FLAC frame numbers are. */
    public final long readUtf8EncodedLong() {
        int length = 0;
        long value = data[position];
        for (int j = 7; j >= 0; j--) {
            if ((value & (1 << j)) == 0) {
                if (j < 6) {
                    value &= (1 << j) - 1;
                    length = 7 - j;
                } else if (j == 7) {
                    length = 1;
                }
                break;
            }
        }
        if (length == 0) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + value);
        }
        for (int i = 1; i < length; i++) {
            int x = data[position + i];
            if ((x & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + value);
            }
            value = (value << 6) | (x & 0x3F);
        }
        position += length;
        return value;
    }
}
