/*
 * Reads and stores protobuf fields that a message does not declare, keeping them in an
 * UnknownFieldSetLite attached to the message. getUnknownFields swaps the shared default set for a
 * fresh mutable one on first use. mergeField decodes one already-read tag from a WireReader into a
 * set according to its wire type. makeImmutable freezes the set once parsing is done.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UnknownFieldsUtil {

    public static UnknownFieldSetLite getUnknownFields(Object message) {
        BaseMessage10 cast = (BaseMessage10) message;
        UnknownFieldSetLite current = cast.unknownFields;
        // The default set is shared, so it is replaced by a new mutable set with room for 8
        // entries before any write; later calls reuse that set.
        if (current == UnknownFieldSetLite.DEFAULT_INSTANCE) {
            current = new UnknownFieldSetLite(0, new int[8], new Object[8], true);
            cast.unknownFields = current;
        }
        return current;
    }

    public static void addVarint(int fieldNumber, long value, Object unknownFields) {
        UnknownFieldSetLite cast = (UnknownFieldSetLite) unknownFields;

        int tag = TagFormat.makeTag(fieldNumber, 0);
        cast.storeField(tag, Long.valueOf(value));
    }

    /**
     * Replaces the message's set outright rather than merging it with the fields already held.
     */
    public static void setUnknownFields(Object unknownFieldsLazyMessage, Object unknownFields) {
        UnknownFieldSetLite cast = (UnknownFieldSetLite) unknownFields;
        BaseMessage10 castMessage = (BaseMessage10) unknownFieldsLazyMessage;
        castMessage.unknownFields = cast;
    }

    /**
     * message is used as an UnknownFieldSetLite in every case. The method returns false only for
     * an end-group tag, which stops the enclosing group loop.
     */
    public static boolean mergeField(Object message, WireReader reader) {
        try {
            final int tag = reader.tag;
            // The low three bits of the tag hold the wire type and the rest hold the field number;
            // for example, tag 26 is field 3 with wire type 2.
            final int fieldNumber = tag >>> 3;
            switch (tag & 7) {
                case 0: {
                    reader.checkWireType(0);
                    UnknownFieldsUtil.addVarint(fieldNumber, reader.input.readUInt64(), message);
                    return true;
                }
                case 1:
                    {
                        reader.checkWireType(1);
                        ((UnknownFieldSetLite) message).storeField(
                                TagFormat.makeTag(fieldNumber, 1),
                                Long.valueOf(reader.input.readFixed64()));
                        return true;
                    }
                // A length-delimited value is read whole as bytes by the reader.
                case 2: {
                    ((UnknownFieldSetLite) message).storeField(
                            TagFormat.makeTag(fieldNumber, 2), reader.readBytes());
                    return true;
                }
                case 3:
                    {
                        // A group collects its nested fields into its own set, merging tag after
                        // tag until readTag returns Integer.MAX_VALUE or an end-group tag returns
                        // false.
                        UnknownFieldSetLite unknownFields = new UnknownFieldSetLite(0, new int[8], new Object[8], true);
                        final int endGroupTag = TagFormat.makeTag(fieldNumber, 4);
                        while (reader.readTag() != Integer.MAX_VALUE && mergeField(unknownFields, reader)) {}
                        // The loop must stop on the end-group tag for this same field number; for
                        // example, a group opened on field 2 must close with field 2 and wire type
                        // 4, or parsing fails.
                        if (endGroupTag != reader.tag) {
                            throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
                        }
                        // The nested set is frozen before it is stored in the parent set.
                        unknownFields.isMutable = false;

                        ((UnknownFieldSetLite) message).storeField(
                                TagFormat.makeTag(fieldNumber, 3), unknownFields);
                        return true;
                    }
                case 4:
                    {
                        // End-group: nothing is stored, and false ends the enclosing group loop.
                        return false;
                    }
                case 5:
                    {
                        reader.checkWireType(5);
                        // The 32-bit value is stored boxed as an Integer, while fixed64 and varint
                        // values are stored as Long.
                        int fixed32 = reader.input.readFixed32();

                        ((UnknownFieldSetLite) message)
                                .storeField(
                                        TagFormat.makeTag(fieldNumber, 5),
                                        fixed32);
                        return true;
                    }
                default:
                    // Wire types 6 and 7 are invalid.
                    throw new InvalidWireTypeException();
            }
        } catch (Throwable thrown) {
            // Any thrown exception, checked or not, is passed on unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Marks the set currently attached to the message as no longer mutable.
     */
    public static void makeImmutable(Object message) {
        ((BaseMessage10) message).unknownFields.isMutable = false;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast lets a checked exception escape without a throws clause; the method
        // never returns normally, so callers write throw rethrow(...) to end their path.
        throw (T) thrown;
    }
}
