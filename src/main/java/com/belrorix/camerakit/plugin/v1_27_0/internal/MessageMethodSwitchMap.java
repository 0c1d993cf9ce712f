package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class MessageMethodSwitchMap {
    /**
     * Maps each MethodToInvoke ordinal to a fixed case number from 1 to 7, so switches don't
     * depend on ordinal values. A slot left at 0 matches no case.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MethodToInvoke = new int[MethodToInvoke.values().length];

    static {
        // NoSuchFieldError is swallowed so a missing constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MethodToInvoke[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MethodToInvoke[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MethodToInvoke[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MethodToInvoke[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MethodToInvoke[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MethodToInvoke[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MethodToInvoke[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
