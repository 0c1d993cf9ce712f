/*
 * Lookup table from each MessageMethod constant's ordinal to case numbers 1 to 7, in order from
 * NEW_MUTABLE_INSTANCE to SET_MEMOIZED_IS_INITIALIZED, so a switch over message operations can use
 * fixed numbers. The array has one slot per constant and unassigned slots stay 0. Each assignment
 * catches NoSuchFieldError on its own, so one constant missing at run time cannot stop class
 * initialization.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class LiteMethodSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod = new int[MessageMethod.values().length];

    static {
        int[] iArr = $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod;
        try {
            iArr[MessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MessageMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[MessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[MessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[MessageMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[MessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[MessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
