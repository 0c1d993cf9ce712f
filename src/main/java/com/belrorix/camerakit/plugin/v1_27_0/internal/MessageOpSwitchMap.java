/*
 * Holds a lookup table that turns MessageMethod constants into small case numbers so code can
 * switch on them without depending on enum ordinals.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class MessageOpSwitchMap {
    /**
     * Maps MessageMethod ordinals to case numbers 1 to 7 for switch use; a slot left at 0 matches no
     * case.
     */
    public static final int[] switchMap = new int[MessageMethod.values().length];

    static {
        try {
            // Catching NoSuchFieldError lets the class load even if a constant is absent from
            // MessageMethod at run time; that slot stays 0.
            switchMap[MessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MessageMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MessageMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
