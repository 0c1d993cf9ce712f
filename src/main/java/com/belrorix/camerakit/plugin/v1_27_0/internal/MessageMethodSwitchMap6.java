/*
 * Builds a lookup table from MessageMethod ordinals to case numbers 1 to 7, so that code can
 * switch over that enum using small integers. Each assignment is guarded: a constant missing at
 * runtime raises NoSuchFieldError, which is swallowed so the remaining entries still fill in. Any
 * ordinal without an entry stays 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class MessageMethodSwitchMap6 {
    /**
     * Sized to the enum's constant count at class load, so every ordinal is a valid index.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[MessageMethod.values().length];

    static {
        try {
            $EnumSwitchMapping$0[MessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[MessageMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[MessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[MessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[MessageMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[MessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[MessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
