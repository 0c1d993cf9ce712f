/*
 * Base for a protobuf-style encoder: subclasses supply the tagged, untagged, varint, fixed-width
 * and length-delimited writes. The static compute methods give the exact encoded byte count of
 * each field kind, so callers can size a buffer before writing. newInstance wraps a byte array in
 * an ArrayOutputWriter that covers the whole array. writeStringUnpaired is the fallback path for
 * strings whose UTF-16 contains unpaired surrogates.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class MessageOutputWriter extends MessageByteSink {
    public CodedOutputStreamWriter delegate;
    public static final Logger logger = Logger.getLogger(MessageOutputWriter.class.getName());
    public static final boolean unsafeEnabled = UnsafeMemory.hasArrayOperations;

    /**
     * The int argument is ignored; this constructor only delegates to the no-argument one.
     */
    public MessageOutputWriter(int i) {
        this();
    }

    public MessageOutputWriter() {}

    public abstract void writeTag(int fieldNumber, int wireType) throws IOException;

    public abstract void writeUInt64NoTag(long value) throws IOException;

    public abstract void writeInt64(int fieldNumber, long value) throws IOException;

    public abstract void writeFixed64NoTag(long value) throws IOException;

    public abstract void writeInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed64(int fieldNumber, long value) throws IOException;

    public abstract void writeFixed32(int fieldNumber, int value) throws IOException;

    public abstract void writeUInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeEnum(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed32NoTag(int value) throws IOException;

    public abstract void writeInt32NoTag(int value) throws IOException;

    public abstract void writeBytesLength(int length) throws IOException;

    public abstract void writeRawByte(byte value) throws IOException;

    public abstract void writeBool(int fieldNumber, boolean value) throws IOException;

    public abstract void writeMessageNoTag(LiteMessage value) throws IOException;

    public abstract void writeBytesNoTag(ByteStringLike value) throws IOException;

    public abstract void writeRawBytes(byte[] value, int offset) throws IOException;

    public abstract void writeMessage(int fieldNumber, LiteMessage value, MessageSchema schema) throws IOException;

    public abstract void writeBytes(int fieldNumber, ByteStringLike value) throws IOException;

    public abstract void writeString(int fieldNumber, String value) throws IOException;

    public abstract void writeStringNoTag(String value) throws IOException;

    public static int computeInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(value);
    }

    public static int computeDoubleSize(int fieldNumber) {
        // Doubles, like fixed64 and sfixed64, always take 8 bytes after the tag.
        return computeTagSize(fieldNumber) + 8;
    }

    public static int computeUInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(value);
    }

    public static int computeFixed32Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 4;
    }

    public static int computeFixed64Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 8;
    }

    public static int computeTagSize(int fieldNumber) {
        // Wire type 0 is passed because, in the protobuf tag layout, the wire type occupies the
        // low three bits and cannot change the varint length. Field 1 gives tag 8 and one byte;
        // field 16 gives tag 128 and two bytes.
        return computeUInt32SizeNoTag(TagFormat.makeTag(fieldNumber, 0));
    }

    public static int encodeZigZag32(int n) {
        // n >> 31 is all ones for negatives, so the mapping runs 0 to 0, -1 to 1, 1 to 2, -2 to 3,
        // and small magnitudes stay small.
        return (n << 1) ^ (n >> 31);
    }

    public static int computeBoolSize(int fieldNumber) {
        // A bool is always a single byte after the tag.
        return computeTagSize(fieldNumber) + 1;
    }

    public static int computeEnumSize(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    public static int computeUInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(value);
    }

    public static int computeMessageSize(int fieldNumber, LiteMessage value, MessageSchema schema) {
        // Tag, then varint length, then the serialized body.
        int size = value.getSerializedSize(schema);
        return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(size) + size;
    }

    public static int computeBytesSize(int fieldNumber, ByteStringLike value) {
        int size = value.size();
        return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(size) + size;
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return computeTagSize(fieldNumber) + computeStringSizeNoTag(value);
    }

    public static int computeFloatSize(int fieldNumber) {
        return computeTagSize(fieldNumber) + 4;
    }

    public static int computeInt32SizeNoTag(int value) {
        // A negative int32 is encoded sign-extended to 64 bits, so it always needs the full 10
        // bytes.
        return value >= 0 ? computeUInt32SizeNoTag(value) : 10;
    }

    public static int computeUInt32SizeNoTag(int value) {
        // Each mask clears the low 7, 14, 21 or 28 bits to test whether anything remains above
        // them. For 300, 300 & -128 is nonzero but 300 & -16384 is zero, giving 2. Any negative
        // value has its top bit set and gives 5.
        if ((value & -128) == 0) {
            return 1;
        } else {
            if ((value & -16384) == 0) {
                return 2;
            } else {
                if (((value & -2097152) == 0)) {
                    return 3;
                } else {
                    return ((value & -268435456) == 0) ? 4 : 5;
                }
            }
        }
    }

    public static int computeSFixed32Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 4;
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    public static int computeSInt64Size(int fieldNumber, long value) {

        // Zigzag keeps small negatives short: -1 becomes 1 and takes one byte, where
        // computeInt64Size would give 10.
        return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(encodeZigZag64(value));
    }

    public static long encodeZigZag64(long n) {
        return (n << 1) ^ (n >> 63);
    }

    public static int computeSFixed64Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 8;
    }

    public static int computeSInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(encodeZigZag32(
                value));
    }

    public static int computeUInt64SizeNoTag(long value) {
        // n starts at 2 because the one-byte and negative cases return earlier. Each test then
        // adds bytes for 28, 14 and 7 more bits. For 2^35, n becomes 6 and the value becomes 128,
        // which passes neither later test, so the result is 6.
        int n = 2;
        if ((value & (~0L << 7)) == 0L) {
            return 1;
        }

        if (value < 0L) {
            return 10;
        }

        if ((value & (~0L << 35)) != 0L) {
            n += 4;
            value >>>= 28;
        }

        if ((value & (~0L << 21)) != 0L) {
            n += 2;
            value >>>= 14;
        }

        if ((value & (~0L << 14)) != 0L) {
            n += 1;
        }
        return n;
    }

    public static int computeStringSizeNoTag(String value) {
        int utf8Length;
        try {
            utf8Length = Utf8Utils.utf8Length(value);
        } catch (UnpairedSurrogateException e) {
            // This fallback measures the same encoding that writeStringUnpaired writes, so the
            // computed size matches the bytes emitted for ill-formed strings.
            byte[] bytes = value.getBytes(ProtoInternal.UTF_8);
            utf8Length = bytes.length;
        }
        // The length prefix is a varint of the UTF-8 length: "abc" gives 3 bytes plus 1, so 4.
        return utf8Length + computeUInt32SizeNoTag(utf8Length);
    }

    public static ArrayOutputWriter newInstance(byte[] b) {
        return new ArrayOutputWriter(b, 0, b.length);
    }

    public final void writeStringUnpaired(String in, UnpairedSurrogateException e) throws IOException {
        // The warning is logged on every call that reaches this path.
        logger.log(Level.WARNING, "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", e);
        byte[] bytes = in.getBytes(ProtoInternal.UTF_8);
        try {
            // The length prefix comes first and the raw bytes follow, matching the size from
            // computeStringSizeNoTag.
            writeBytesLength(bytes.length);
            writeArray(bytes, 0, bytes.length);
        } catch (IndexOutOfBoundsException exception) {
            // An out-of-bounds write during this fallback is rethrown as
            // FlatBufferOverflowException that wraps the original.
            throw new FlatBufferOverflowException(exception);
        }
    }
}
