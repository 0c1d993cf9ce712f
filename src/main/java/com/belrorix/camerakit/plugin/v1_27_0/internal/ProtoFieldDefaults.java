/*
 * Holds one shared descriptor that pairs a string-typed field with a bytes-typed field whose
 * default is ByteStringLike.EMPTY.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ProtoFieldDefaults {
    public static final TypedPair defaultStringDescriptor;

    static {
        FieldType2 fieldType = FieldType2.STRING;
        FieldType2 fieldType2 = FieldType2.BYTES;
        ByteStringLike byteSequence = ByteStringLike.EMPTY;
        defaultStringDescriptor = new TypedPair(fieldType, "", fieldType2, byteSequence);
    }
}
