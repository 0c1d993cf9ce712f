/*
 * Holds a FieldMetadata built from key and value types with their defaults, and keeps both
 * defaults as fields of their own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TypedPair {
    public final FieldMetadata first;
    public final Object firstValue;
    public final Object secondValue;

    public TypedPair(
            FieldType2 keyTypeName, Object keyTypeDefaultValue,
            FieldType2 valueTypeName, Object valueTypeDefaultValue) {
        this.first = new FieldMetadata(
                keyTypeName, keyTypeDefaultValue,
                valueTypeName, valueTypeDefaultValue);
        this.firstValue = keyTypeDefaultValue;
        this.secondValue = valueTypeDefaultValue;
    }
}
