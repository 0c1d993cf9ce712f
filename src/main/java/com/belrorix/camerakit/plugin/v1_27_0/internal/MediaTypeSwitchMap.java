/*
 * Builds a lookup from WorkerCategory ordinals to small case numbers for a switch. RECORD,
 * TRANSCODE, PLAYBACK and THUMBNAIL map to 1 through 4 in that order. Any constant missing at run
 * time leaves its slot at 0, so it matches none of the cases.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MediaType;

    static {
        // Sized by the enum's current length so every ordinal has a slot, and a slot stays 0 until
        // it is set.
        int[] map = new int[WorkerCategory.values().length];
        try {
            // Each assignment has its own catch, so a missing constant skips only its own slot and
            // the later slots are still filled.
            map[WorkerCategory.RECORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[WorkerCategory.TRANSCODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[WorkerCategory.PLAYBACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[WorkerCategory.THUMBNAIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MediaType = map;
    }
}
