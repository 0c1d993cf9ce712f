/*
 * Maps each MediaFilter ordinal to a case number from 1 to 6, so a switch over MediaFilter can
 * branch on a plain int array lookup. Slots for constants not listed here stay 0. Each assignment
 * has its own try block. If one constant is missing at run time, the NoSuchFieldError leaves only
 * its slot at 0 and does not fail class initialisation.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class MediaFilterSwitchMap {

    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MediaFilter;

    static {
        int[] ordinals = new int[MediaFilter.values().length];
        try {
            ordinals[MediaFilter.ALL_MEDIAS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MediaFilter.IMAGES_WITH_FACES_AND_VIDEOS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MediaFilter.IMAGES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MediaFilter.IMAGES_WITH_FACES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MediaFilter.IMAGES_WITH_MULTIPLE_FACES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MediaFilter.VIDEOS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MediaFilter = ordinals;
    }
}
