package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class JsonTokenMapping {
    // Ordinal lookup table for switches over JsonTokenType.
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$JsonTokenType = new int[JsonTokenType.values().length];

    static {
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$JsonTokenType[JsonTokenType.BEGIN_ARRAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$JsonTokenType[JsonTokenType.BEGIN_OBJECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$JsonTokenType[JsonTokenType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$JsonTokenType[JsonTokenType.NUMBER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$JsonTokenType[JsonTokenType.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$JsonTokenType[JsonTokenType.NULL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }

}
