package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ProtoFieldDefaults {
    public static final TypedPair defaultStringDescriptor;

    static {
        FieldType fieldType = FieldType.STRING;
        FieldType fieldType2 = FieldType.BYTES;
        ByteSequence byteSequence = ByteStrings.EMPTY;
        defaultStringDescriptor = new TypedPair(fieldType, "", fieldType2, byteSequence);
    }
}
