/*
 * Builds a table once, at class load, from each ValueKind ordinal to a fixed number: INT_VALUE
 * gets 1, LONG_VALUE 2, and so on up to STRING_ARRAY_VALUE at 11. Kinds not listed keep 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ValueKindSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$ValueKind;

    static {
        // Sized from the enum at run time, so every ordinal has a slot even if the enum gains
        // constants.
        int[] iArr = new int[ValueKind.values().length];
        // Each entry sits in its own try, so a constant absent at run time raises
        // NoSuchFieldError. That error is swallowed and leaves only that slot at 0 while the
        // others are still filled.
        try {
            iArr[ValueKind.INT_VALUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValueKind.LONG_VALUE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValueKind.FLOAT_VALUE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValueKind.BOOL_VALUE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValueKind.STRING_VALUE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValueKind.DOUBLE_VALUE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValueKind.ANY_VALUE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValueKind.MAP_VALUE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValueKind.INT_PAIR_VALUE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValueKind.KIND_NOT_SET.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValueKind.STRING_ARRAY_VALUE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$ValueKind = iArr;
    }
}
