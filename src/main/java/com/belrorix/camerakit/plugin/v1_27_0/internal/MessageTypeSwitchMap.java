/*
 * Builds a table once, at class load, that maps MessageMethod constants to small case numbers, so
 * switch code can branch on an enum value through a plain array lookup by ordinal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

// Ordinal lookup table for switch statements over MessageMethod.
public abstract class MessageTypeSwitchMap {
    /**
     * Indexed by MessageMethod ordinal. Listed constants map to case numbers 1 to 7, and any other
     * slot stays 0.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod = new int[MessageMethod.values().length];

    static {
        // Each assignment has its own try. A constant that the runtime MessageMethod lacks throws
        // NoSuchFieldError, which leaves only that slot at 0 while the remaining slots are still
        // filled. If NEW_BUILDER had ordinal 0, slot 0 would hold 2.
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
