/*
 * Maps LensCategory ordinals to case numbers: Core to 1, Sticker to 2, the third listed category
 * to 3, and every other constant to 0. Each assignment catches NoSuchFieldError, so a constant
 * missing at runtime leaves its slot at 0 instead of failing class initialization.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class FeatureTypeSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$LensCategory;

    static {
        int[] mapping = new int[LensCategory.values().length];
        try {
            mapping[LensCategory.Core.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LensCategory.Sticker.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LensCategory.BitmojiLens.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$LensCategory = mapping;
    }
}
