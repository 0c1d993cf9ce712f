/*
 * Builds a table, once, at class initialization, that turns MessageMethod ordinals into case
 * numbers 1 to 7 so a switch can branch on them. Each store sits in its own try block. If one
 * constant is missing at runtime and raises NoSuchFieldError, only that slot stays 0 and the other
 * slots are still filled.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class CameraMessageSwitchMap {
    /**
     * Maps each MessageMethod ordinal to a case number from 1 to 7. Ordinals not listed below
     * stay 0.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod = new int[MessageMethod.values().length];

    static {
        try {
            // For example, if NEW_MUTABLE_INSTANCE has ordinal 2, slot 2 holds 1. A switch on that
            // slot then reaches case 1 whatever order the enum declares its constants in.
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
