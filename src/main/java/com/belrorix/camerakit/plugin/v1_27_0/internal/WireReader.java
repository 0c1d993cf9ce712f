/*
 * Reads protobuf wire-format fields from a CodedInput on behalf of message schemas. readTag stores
 * the current tag in tag, and later reads check its wire type in the low three bits. readField
 * dispatches on field type, while readMessage and readGroup recurse through schema.mergeFromReader
 * with this same reader. Repeated-field readers consume a run of entries that share one tag. On
 * meeting a different tag they park it in pendingTag, so the next readTag returns it instead of
 * reading again.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class WireReader {
    public final CodedInput input;

    /**
     * Last tag read: the field number in the upper bits and the wire type in the low three.
     */
    public int tag;

    /**
     * End-group tag of the group being read, or 0 outside any group.
     */
    public int endGroupTag;

    /**
     * A tag already taken from input by a repeated-field reader but not yet handed out. 0 means
     * none.
     */
    public int pendingTag = 0;

    public WireReader(CodedInput input) {
        this.input = ArgumentChecks.checkNotNull(input, "input");
        this.input.reader = this;
    }

    public final int readTag() {
        // A parked tag has already been consumed from input, so it must be returned before reading
        // again or it is lost.
        if (pendingTag != 0) {
            tag = pendingTag;
            pendingTag = 0;
        } else {
            tag = input.readTag();
        }
        // Tag 0 and the current group's end tag both end the fields of the message being merged.
        // Integer.MAX_VALUE is the field number that signals this.
        if (tag == 0 || tag == endGroupTag) {
            return Integer.MAX_VALUE;
        }

        // Example: tag 26 is 0b11010, which gives field number 3 with wire type 2.
        return tag >>> 3;
    }

    public final Object readField(
            FieldType2 type, Class<?> messageType, SharedEmptyRegistry registry) {
        // Each case checks the wire type for its field type before reading: 0 for varint, 1 for
        // fixed 64-bit, 2 for length-delimited, 5 for fixed 32-bit.
        switch (type) {
            case DOUBLE:
                checkWireType(1);
                return input.readDouble();
            case FLOAT:
                checkWireType(5);
                return input.readFloat();
            case INT64:
                checkWireType(0);
                return input.readInt64();
            case UINT64:
                checkWireType(0);
                return input.readUInt64();
            case INT32:
                checkWireType(0);
                return input.readInt32();
            case FIXED64:
                checkWireType(1);
                return input.readFixed64();
            case FIXED32:
                checkWireType(5);
                return input.readFixed32();
            case BOOL:
                checkWireType(0);
                return input.readBool();
            case STRING:
                checkWireType(2);
                return input.readStringRequireUtf8();
            case MESSAGE:
                checkWireType(2);

                // Fills a fresh default instance and marks it immutable only after the merge
                // finishes.
                MessageAdapter schema = SchemaRegistry.INSTANCE.schemaFor(messageType);
                BaseMessage10 value = schema.defaultInstance();
                readMessage(value, schema, registry);
                schema.makeImmutable(value);
                return value;
            case BYTES:
                // readBytes does its own wire-type check.
                return readBytes();
            case UINT32:
                checkWireType(0);
                return input.readUInt32();
            case ENUM:
                checkWireType(0);
                return input.readEnum();
            case SFIXED32:
                checkWireType(5);
                return input.readSFixed32();
            case SFIXED64:
                checkWireType(1);
                return input.readSFixed64();
            case SINT32:
                checkWireType(0);
                return input.readSInt32();
            case SINT64:
                checkWireType(0);
                return input.readSInt64();
            default:
                throw new IllegalArgumentException("unsupported field type.");
        }
    }

    public final void readMessage(Object value, MessageAdapter schema, SharedEmptyRegistry registry) {
        try {
            // A nested message is prefixed by its length in bytes.
            final int size = input.readUInt32();

            final CodedInput nestedInput = input;
            // The depth is checked before descending, so deeply nested input fails with a parse
            // error instead of recursing without bound.
            if (nestedInput.recursionDepth >= nestedInput.recursionLimit) {
                throw new ProtoParseException(
                        "Protocol message had too many levels of nesting.  May be malicious.  Use"
                                + " CodedInputStream.setRecursionLimit() to increase the depth limit.");
            }
            // pushLimit stops reads at the end of this nested message and returns the outer limit,
            // which must be restored afterwards.
            final int oldLimit = nestedInput.pushLimit(size);
            ++input.recursionDepth;

            schema.mergeFromReader(value, this, registry);
            // Requires the last tag read to be 0, meaning the nested parse stopped at its limit
            // and not on an end-group tag.
            input.checkLastTagWas(0);

            final CodedInput restoredInput = input;
            --restoredInput.recursionDepth;

            restoredInput.popLimit(oldLimit);
        } catch (Throwable thrown) {
            // Checked parse exceptions are rethrown unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    public final void mergeGroupField(
            BaseMessage10 value, MessageAdapter schema, SharedEmptyRegistry registry) {
        // Wire type 3 marks the start of a group.
        checkWireType(3);
        readGroup(value, schema, registry);
    }

    public final void readGroup(Object value, MessageAdapter schema, SharedEmptyRegistry registry) {
        try {
            // The outer end tag is saved and restored in finally, so each nested group checks
            // against its own end tag.
            final int oldEndGroupTag = endGroupTag;
            // end-group wire type is 4
            endGroupTag = TagFormat.makeTag(tag >>> 3, 4);
            try {
                schema.mergeFromReader(value, this, registry);
                // mergeFromReader stops when readTag returns the sentinel, and only a stop on the
                // matching end-group tag is valid. Example: for group field 5, the start tag is 43
                // (5<<3|3) and the end tag is 44 (5<<3|4).
                if (tag != endGroupTag) {
                    throw ProtoParseException.parseFailure();
                }
            } finally {
                endGroupTag = oldEndGroupTag;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void readBytesList(List target) {
        try {
            // Repeated bytes are never packed, so every entry must have wire type 2.
            if ((tag & 7) != 2) {
                throw ProtoParseException.invalidWireType();
            }
            do {
                target.add(readBytes());
                // At the end of input there is no next tag to park.
                if (input.isAtEnd()) {
                    return;
                }
                final int nextTag = input.readTag();
                // A different tag belongs to the next field, so it is kept in pendingTag for
                // readTag.
                if (nextTag != tag) {
                    pendingTag = nextTag;
                    break;
                }
            } while (true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    public final void readStringList(List target, boolean utf8) {
        try {
            if ((tag & 7) != 2) {
                throw new InvalidWireTypeException();
            }
            // For an ExtendedList with utf8 false, raw bytes are added through addFromDescriptor
            // and are not decoded into strings here.
            if (target instanceof ExtendedList && !utf8) {
                final ExtendedList stringsList = (ExtendedList) target;
                do {
                    stringsList.addFromDescriptor(readBytes());
                    if (input.isAtEnd()) {
                        return;
                    }
                    final int nextTag = input.readTag();
                    if (nextTag != tag) {
                        pendingTag = nextTag;
                        break;
                    }
                } while (true);
            } else {
                do {
                    checkWireType(2);
                    target.add(utf8 ? input.readStringRequireUtf8() : input.readString());
                    if (input.isAtEnd()) {
                        return;
                    }
                    final int nextTag = input.readTag();
                    if (nextTag != tag) {
                        pendingTag = nextTag;
                        break;
                    }
                } while (true);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Compares the low three bits of the current tag with the expected wire type. Example: 26 & 7
     * = 2, so checkWireType(2) passes.
     */
    public final void checkWireType(int expected) {
        try {
            if ((tag & 7) != expected) {
                throw ProtoParseException.invalidWireType();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Accepts both encodings of a repeated int32: unpacked, with wire type 0 and one tag per
     * value, and packed, with wire type 2, one length, then the values. Each value is read with
     * readEnum.
     */
    public final void readInt32List(List target) {
        try {
            // The PrimitiveIntList branch stores ints without boxing, and the else branch repeats
            // the same logic with boxed adds.
            if (target instanceof PrimitiveIntList) {
                final PrimitiveIntList primitiveList = (PrimitiveIntList) target;
                final int endPosition;
                switch (tag & 7) {
                    case 0:
                        do {
                            primitiveList.addInt(input.readEnum());
                            if (!input.isAtEnd()) {
                                final int nextTag = input.readTag();
                                if (nextTag == tag) {
                                    // continue inside do-while jumps to the condition, which is
                                    // always true, so the loop reads the next value.
                                    continue;
                                }
                                pendingTag = nextTag;
                            }
                            return;
                        } while (true);
                    case 2:
                        // Example: a length of 3 followed by bytes 01 02 03 yields 1, 2 and 3, and
                        // endPosition is the position just after them.
                        final int length = input.readUInt32();
                        endPosition = input.getTotalBytesRead() + length;
                        do {
                            primitiveList.addInt(input.readEnum());
                        } while (input.getTotalBytesRead() < endPosition);
                        break;
                    default:
                        throw ProtoParseException.invalidWireType();
                }
                // Fails if the last value ran past the packed length, for instance a varint
                // crossing endPosition.
                checkLastTagWas(endPosition);
            } else {
                final int endPosition;
                switch (tag & 7) {
                    case 0:
                        do {
                            target.add(input.readEnum());
                            if (!input.isAtEnd()) {
                                final int nextTag = input.readTag();
                                if (nextTag == tag) {
                                    continue;
                                }
                                pendingTag = nextTag;
                            }
                            return;
                        } while (true);
                    case 2:
                        final int length = input.readUInt32();
                        endPosition = input.getTotalBytesRead() + length;
                        do {
                            target.add(input.readEnum());
                        } while (input.getTotalBytesRead() < endPosition);
                        break;
                    default:
                        throw ProtoParseException.invalidWireType();
                }
                checkLastTagWas(endPosition);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks that the total number of bytes read so far equals value. Any other count is reported
     * as a truncated message.
     */
    public final void checkLastTagWas(int value) {
        try {
            if (input.getTotalBytesRead() != value) {
                throw ProtoParseException.truncatedMessage();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final ByteStringLike readBytes() {
        checkWireType(2);
        return input.readBytes();
    }

    /**
     * Throws unless tag is a multiple of 4, that is, unless its low two bits are zero.
     */
    public static void checkAlignedTag4(int tag) {
        try {
            if ((tag & 0x3) != 0) {
                throw ProtoParseException.parseFailure();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws unless tag is a multiple of 8, that is, unless its low three bits are zero.
     */
    public static void checkAlignedTag8(int tag) {
        try {
            if ((tag & 0x7) != 0) {
                throw ProtoParseException.parseFailure();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the Throwable is thrown as it is. The RuntimeException
        // return type lets callers write throw sneakyThrow(...) to satisfy flow analysis.
        throw (T) thrown;
    }
}
