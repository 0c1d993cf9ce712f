/*
 * Enum of the value kinds with their field numbers; forNumber scans every constant for a matching
 * number, so it returns KIND_NOT_SET for 0 and null for any number it does not know, such as 11.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Which value an attribute carries; the numbers are the field numbers.
 */
public enum ValueKind {
    INT_VALUE(1),
    LONG_VALUE(2),
    FLOAT_VALUE(3),
    BOOL_VALUE(4),
    STRING_VALUE(5),
    ANY_VALUE(6),
    MAP_VALUE(7),
    INT_PAIR_VALUE(8),
    DOUBLE_VALUE(9),
    STRING_ARRAY_VALUE(10),
    KIND_NOT_SET(0),
    ;

    private final int value;

    ValueKind(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return value;
    }

    public static ValueKind forNumber(int value) {
        for (ValueKind item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
