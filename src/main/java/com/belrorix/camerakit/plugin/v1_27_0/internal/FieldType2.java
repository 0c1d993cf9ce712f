/*
 * Pairs each declared field type with the Java type that holds its value and with a wire type
 * number. Several declared types share a Java type and differ only in wire type: INT32 and FIXED32
 * both map to INT, with 0 and 5.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Declared type of a message field, with the Java type that holds it and its wire type.
 */
public enum FieldType2 {
    DOUBLE(FieldType.DOUBLE, 1),
    FLOAT(FieldType.FLOAT, 5),
    INT64(FieldType.LONG, 0),
    UINT64(FieldType.LONG, 0),
    INT32(FieldType.INT, 0),
    FIXED64(FieldType.LONG, 1),
    FIXED32(FieldType.INT, 5),
    BOOL(FieldType.BOOLEAN, 0),
    STRING(FieldType.STRING, 2),
    GROUP(FieldType.MESSAGE, 3),
    MESSAGE(FieldType.MESSAGE, 2),
    BYTES(FieldType.BYTE_STRING, 2),
    UINT32(FieldType.INT, 0),
    ENUM(FieldType.ENUM, 0),
    SFIXED32(FieldType.INT, 5),
    SFIXED64(FieldType.LONG, 1),
    SINT32(FieldType.INT, 0),
    SINT64(FieldType.LONG, 0);

    public final FieldType javaType;
    public final int wireType;

    FieldType2(FieldType javaType, int wireType) {
        this.javaType = javaType;
        this.wireType = wireType;
    }
}
