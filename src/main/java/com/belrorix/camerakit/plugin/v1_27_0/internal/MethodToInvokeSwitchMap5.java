/*
 * Lookup table filled once in the static initializer, from NEW_MUTABLE_INSTANCE mapped to 1
 * through SET_MEMOIZED_IS_INITIALIZED mapped to 7.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class MethodToInvokeSwitchMap5 {
    /**
     * Maps each MessageMethod ordinal to a case number from 1 to 7 for switch statements.
     * Indexing by ordinal keeps lookups right even if the enum's constants are reordered.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MessageMethod = new int[MessageMethod.values().length];

    static {
        // Each assignment sits in its own try, so a constant absent at run time raises
        // NoSuchFieldError only for its own slot. That slot stays 0 and matches no case, while the
        // rest of the table still fills.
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
