/*
 * Encodes protobuf wire-format values into buffer between offset and limit, with position as the
 * next free index. Each primitive writer first calls ensureRoom for its worst-case size. With an
 * out stream, the pending bytes are flushed and writing goes on; without one, the call throws
 * FlatBufferOverflowException. Tagged writers emit the field tag and then the value in that wire
 * type's encoding, and length-delimited values write their byte length before their bytes. Bytes
 * still buffered reach out only when flush is called, so callers must flush at the end.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Encodes the protobuf wire format into a buffer, emptied into out whenever it fills. Without an
 * out (see ArrayOutputWriter) the buffer is the target and running out of room fails.
 */
public class CodedOutputStream extends MessageOutputWriter {
    public final OutputStream out;
    public final byte[] buffer;
    public final int offset;
    public final int limit;
    public int position;

    public CodedOutputStream(OutputStream out, int bufferSize) {
        // The buffer must hold the largest varint, so no single value is split across flushes.
        this(out, new byte[Math.max(bufferSize, 20)], 0, Math.max(bufferSize, 20));
    }

    public CodedOutputStream(OutputStream out, byte[] buffer, int offset, int length) {
        // OR-ing the three values gives a negative result when any one of them is negative. One
        // test therefore rejects a negative offset, a negative length, or a range past the array
        // end; for example, offset 4 and length 8 in a 10-byte array gives -2.
        if ((offset | length | (buffer.length - (offset + length))) < 0) {
            throw new IllegalArgumentException(String.format("Array range is invalid. Buffer.length=%d, offset=%d, length=%d",
                    buffer.length, offset, length));
        }
        this.out = out;
        this.buffer = buffer;
        this.offset = offset;
        this.limit = offset + length;
        this.position = offset;
    }

    public final int spaceLeft() {
        return limit - position;
    }

    /**
     * With out present, flushing resets position to offset, so the whole buffer is free again.
     * Without out, the bytes have nowhere to go.
     */
    private void ensureRoom(int needed) throws IOException {
        if (limit - position < needed) {
            if (out == null) {
                throw new FlatBufferOverflowException(
                        new IndexOutOfBoundsException(String.format("Pos: %d, limit: %d, len: %d", position, limit, needed)));
            }
            flush();
        }
    }

    public final void flush() throws IOException {
        // Nothing is written when no bytes are pending or when the buffer itself is the target.
        if (out != null && position > offset) {
            out.write(buffer, offset, position - offset);
            position = offset;
        }
    }

    @Override
    public final void writeTag(int fieldNumber, int wireType) throws IOException {
        writeUInt32NoTag(TagFormat.makeTag(fieldNumber, wireType));
    }

    public final void writeUInt32NoTag(int value) throws IOException {
        // A 32-bit value needs at most five 7-bit groups.
        ensureRoom(5);
        // Low seven bits go first, and every byte but the last has its top bit set; 300 becomes
        // 0xAC 0x02.
        while ((value & ~0x7F) != 0) {
            buffer[position++] = (byte) ((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buffer[position++] = (byte) value;
    }

    @Override
    public final void writeUInt64NoTag(long value) throws IOException {
        // Ten 7-bit groups cover all 64 bits.
        ensureRoom(10);
        while ((value & ~0x7FL) != 0L) {
            buffer[position++] = (byte) (((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buffer[position++] = (byte) value;
    }

    @Override
    public final void writeFixed32NoTag(int value) throws IOException {
        ensureRoom(4);
        // Little-endian order: lowest byte first.
        buffer[position++] = (byte) value;
        buffer[position++] = (byte) (value >> 8);
        buffer[position++] = (byte) (value >> 16);
        buffer[position++] = (byte) (value >> 24);
    }

    @Override
    public final void writeFixed64NoTag(long value) throws IOException {
        // Writing the low word first, with each half little-endian, gives the 8-byte little-endian
        // form.
        writeFixed32NoTag((int) value);
        writeFixed32NoTag((int) (value >> 32));
    }

    @Override
    public final void writeInt32NoTag(int value) throws IOException {
        // Negative values are sign-extended to 64 bits, so they always take ten bytes: -1 becomes
        // nine 0xFF bytes followed by 0x01.
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            writeUInt64NoTag(value);
        }
    }

    @Override
    public final void writeInt64(int fieldNumber, long value) throws IOException {
        // Wire type 0 is varint.
        writeTag(fieldNumber, 0);
        writeUInt64NoTag(value);
    }

    @Override
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        writeInt32NoTag(value);
    }

    @Override
    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        writeUInt32NoTag(value);
    }

    @Override
    public final void writeEnum(int fieldNumber, int value) throws IOException {
        // Enums are encoded as int32, so negative enum values also take ten bytes.
        writeInt32(fieldNumber, value);
    }

    @Override
    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, 0);
        // 0 or 1 is already a complete one-byte varint.
        writeRawByte((byte) (value ? 1 : 0));
    }

    @Override
    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        // Wire type 5 is 32-bit fixed.
        writeTag(fieldNumber, 5);
        writeFixed32NoTag(value);
    }

    @Override
    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        // Wire type 1 is 64-bit fixed.
        writeTag(fieldNumber, 1);
        writeFixed64NoTag(value);
    }

    @Override
    public final void writeBytesLength(int length) throws IOException {
        writeUInt32NoTag(length);
    }

    @Override
    public final void writeRawByte(byte value) throws IOException {
        ensureRoom(1);
        buffer[position++] = value;
    }

    @Override
    public final void writeRawBytes(byte[] value, int offset) throws IOException {
        // Writes from offset to the end of the array.
        writeArray(value, offset, value.length - offset);
    }

    @Override
    public final void writeArray(byte[] value, int offset, int length) throws IOException {
        if (limit - position >= length) {
            System.arraycopy(value, offset, buffer, position, length);
            position += length;
            return;
        }
        if (out == null) {
            throw new FlatBufferOverflowException(
                    new IndexOutOfBoundsException(String.format("Pos: %d, limit: %d, len: %d", position, limit, length)));
        }
        // Fill the buffer, flush it, then write what is left straight through or buffer it.
        int room = limit - position;
        System.arraycopy(value, offset, buffer, position, room);
        position = limit;
        flush();
        // Here offset is the parameter, the read position in value; this.offset is the start of
        // the buffer.
        offset += room;
        length -= room;
        // After the flush the whole buffer is free, so the rest is buffered if it fits and
        // otherwise sent straight to out. With a 20-byte buffer, 15 bytes used and 30 to write: 5
        // fill the buffer, 20 are flushed, and the remaining 25 exceed 20, so they go out
        // directly; 10 remaining would have been buffered.
        if (length <= limit - this.offset) {
            System.arraycopy(value, offset, buffer, this.offset, length);
            position = this.offset + length;
        } else {
            out.write(value, offset, length);
        }
    }

    @Override
    public final void writeBytesNoTag(ByteStringLike value) throws IOException {
        // The length prefix is the byte size, then the content writes itself through this stream.
        writeUInt32NoTag(value.size());
        value.writeTo(this);
    }

    @Override
    public final void writeBytes(int fieldNumber, ByteStringLike value) throws IOException {
        writeTag(fieldNumber, 2);
        writeBytesNoTag(value);
    }

    @Override
    public final void writeStringNoTag(String value) throws IOException {
        byte[] bytes;
        try {
            // Called only for its check: it throws UnpairedSurrogateException on a lone surrogate,
            // and that string is then written by writeStringUnpaired.
            Utf8Utils.utf8Length(value);
            bytes = value.getBytes(ProtoInternal.UTF_8);
        } catch (UnpairedSurrogateException e) {
            writeStringUnpaired(value, e);
            return;
        }
        // The prefix is the UTF-8 byte count, not the char count; "é" is one char but two bytes.
        writeUInt32NoTag(bytes.length);
        writeArray(bytes, 0, bytes.length);
    }

    @Override
    public final void writeString(int fieldNumber, String value) throws IOException {
        writeTag(fieldNumber, 2);
        writeStringNoTag(value);
    }

    @Override
    public final void writeMessageNoTag(LiteMessage value) throws IOException {
        // The size must be known before the body, because the length prefix comes first.
        writeUInt32NoTag(value.getSerializedSize(null));
        value.writeTo(this);
    }

    @Override
    public final void writeMessage(int fieldNumber, LiteMessage value, MessageSchema schema) throws IOException {
        writeTag(fieldNumber, 2);
        // Wire type 2 is length-delimited, and the schema is passed on to compute the size.
        writeUInt32NoTag(value.getSerializedSize(schema));
        value.writeTo(this);
    }
}
