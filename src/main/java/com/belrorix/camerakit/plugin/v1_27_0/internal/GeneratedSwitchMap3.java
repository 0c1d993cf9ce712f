/*
 * Maps each MessageMethod constant's ordinal to a fixed case number from 1 to 7, so that switches
 * over MessageMethod can branch on a plain int. The array is sized to the enum's value count when
 * the class loads. Each entry is set in its own try block, so a constant that is missing at run
 * time leaves only its own slot unset instead of failing the whole initializer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class GeneratedSwitchMap3 {
    /**
     * Indexed by ordinal; a slot for a constant not listed below stays 0, which none of the case
     * numbers use.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod = new int[MessageMethod.values().length];

    static {
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod[MessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
