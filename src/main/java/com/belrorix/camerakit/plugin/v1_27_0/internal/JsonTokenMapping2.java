/*
 * Maps each JsonToken constant's ordinal to a fixed case number from 1 to 6, so a switch over
 * JsonToken can use these numbers whatever order the enum declares its constants in. A constant
 * that the enum lacks at run time keeps the default entry 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class JsonTokenMapping2 {
    // Ordinal lookup table for switches over JsonToken.
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$JsonToken = new int[JsonToken.values().length];

    static {
        // NoSuchFieldError is caught for each constant separately, so one missing constant leaves
        // only its own slot at 0 and does not stop the class from loading.
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$JsonToken[JsonToken.BEGIN_ARRAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$JsonToken[JsonToken.BEGIN_OBJECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$JsonToken[JsonToken.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$JsonToken[JsonToken.NUMBER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$JsonToken[JsonToken.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$JsonToken[JsonToken.NULL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }

}
