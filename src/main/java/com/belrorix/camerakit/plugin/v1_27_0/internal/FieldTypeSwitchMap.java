/*
 * Lookup table from each FieldType2 constant's ordinal to a fixed case number, so a switch over
 * field types uses these numbers rather than the ordinals themselves. The numbers 1 to 17 follow
 * the alphabetical order of the listed names, from BOOL to UINT64.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class FieldTypeSwitchMap {
    /**
     * Sized by FieldType2.values().length so every ordinal is in range, and any constant not
     * assigned below keeps 0. For example, the slot at FieldType2.STRING.ordinal() holds 15.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$FieldType = new int[FieldType2.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError only for that slot, which stays 0, and class initialization still
        // finishes.
        int[] iArr = $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$FieldType;
        try {
            iArr[FieldType2.BOOL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FieldType2.BYTES.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[FieldType2.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[FieldType2.ENUM.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[FieldType2.FIXED32.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[FieldType2.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[FieldType2.FLOAT.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr[FieldType2.INT32.ordinal()] = 8;
        } catch (NoSuchFieldError e8) {
        }
        try {
            iArr[FieldType2.INT64.ordinal()] = 9;
        } catch (NoSuchFieldError e9) {
        }
        try {
            iArr[FieldType2.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e10) {
        }
        try {
            iArr[FieldType2.SFIXED32.ordinal()] = 11;
        } catch (NoSuchFieldError e11) {
        }
        try {
            iArr[FieldType2.SFIXED64.ordinal()] = 12;
        } catch (NoSuchFieldError e12) {
        }
        try {
            iArr[FieldType2.SINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e13) {
        }
        try {
            iArr[FieldType2.SINT64.ordinal()] = 14;
        } catch (NoSuchFieldError e14) {
        }
        try {
            iArr[FieldType2.STRING.ordinal()] = 15;
        } catch (NoSuchFieldError e15) {
        }
        try {
            iArr[FieldType2.UINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e16) {
        }
        try {
            iArr[FieldType2.UINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e17) {
        }
    }
}
