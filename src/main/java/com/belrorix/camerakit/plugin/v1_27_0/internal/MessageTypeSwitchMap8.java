/*
 * Maps each MessageMethod ordinal to a case number from 1 to 7 for use in a switch, leaving 0 for
 * any constant that is not listed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Internal message/type switch map.
 */
public abstract class MessageTypeSwitchMap8 {

    /**
     * Sized by the enum's constant count at class load, so every ordinal has a slot; slots that
     * are not mapped stay 0.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod =
            new int[MessageMethod.values().length];

    static {
        // Each assignment sits in its own try, so a constant that is missing at run time raises
        // NoSuchFieldError, leaves only its own slot at 0 and lets the others still be set.
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
