package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Key and value types of a map field, with their defaults.
 */
public final class FieldMetadata {
    public final FieldType2 keyType;
    public final Object defaultKey;
    public final FieldType2 valueType;
    public final Object defaultValue;

    public FieldMetadata(FieldType2 keyType, Object defaultKey, FieldType2 valueType, Object defaultValue) {
        this.keyType = keyType;
        this.defaultKey = defaultKey;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
