/*
 * Builds a lookup table from each MediaFilter constant's ordinal to a case number from 1 to 6,
 * which a switch over MediaFilter can index.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class MediaTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MediaType;

    static {
        // Each entry is set in its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0 and the rest still fill; for example, VIDEOS maps to 5.
        int[] ordinals = new int[MediaFilter.values().length];
        try {
            ordinals[MediaFilter.IMAGES.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[MediaFilter.IMAGES_WITH_FACES.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[MediaFilter.IMAGES_WITH_MULTIPLE_FACES.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[MediaFilter.IMAGES_WITH_FACES_AND_VIDEOS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[MediaFilter.VIDEOS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[MediaFilter.ALL_MEDIAS.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MediaType = ordinals;
    }
}
