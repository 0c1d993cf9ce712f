/*
 * Field kinds, each paired with a default value: zero for the four numeric kinds, false, empty
 * text or bytes, and null for ENUM and MESSAGE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

public enum FieldType {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(ByteStringLike.EMPTY),
    ENUM(null),
    MESSAGE(null);

    private final Object defaultDefault;

    FieldType(Serializable obj) {
        this.defaultDefault = obj;
    }
}
