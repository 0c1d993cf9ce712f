package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps JsonToken ordinals to switch cases 1 to 3, and other tokens stay 0. Each
 * NoSuchFieldError is caught so loading still succeeds if a constant is missing.
 */
public abstract class JsonTokenSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$JsonToken = new int[JsonToken.values().length];

    static {
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$JsonToken[JsonToken.NULL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$JsonToken[JsonToken.NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$JsonToken[JsonToken.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
