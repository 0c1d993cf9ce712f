/*
 * Maps each FileEntryType ordinal to a switch case number: REGULAR to 1, DIRECTORY to 2,
 * UNAVAILABLE to 3, and any other constant to 0. A constant missing at runtime raises
 * NoSuchFieldError, which is caught so the other entries are still filled.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class EntryKindMapping {
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$FileEntryType;

    static {
        int[] is = new int[FileEntryType.values().length];
        try {
            is[FileEntryType.REGULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[FileEntryType.DIRECTORY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[FileEntryType.UNAVAILABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$FileEntryType = is;
    }
}
