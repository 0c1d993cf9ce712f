/*
 * Builds a lookup from each ImageProcessor.Output.Purpose ordinal to a small case number: PREVIEW
 * to 1, RECORDING to 2 and SNAPSHOT to 3.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.ImageProcessor;

public abstract class OutputPurposeSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$ImageProcessor$Output$Purpose;

    static {
        // The array has one slot per enum constant present at run time; slots not set below stay
        // 0.
        int[] map = new int[ImageProcessor.Output.Purpose.values().length];
        // Each assignment has its own try, so a constant missing at run time leaves only its own
        // slot at 0 and the rest are still filled.
        try {
            map[ImageProcessor.Output.Purpose.PREVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ImageProcessor.Output.Purpose.RECORDING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ImageProcessor.Output.Purpose.SNAPSHOT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$snap$camerakit$ImageProcessor$Output$Purpose = map;
    }
}
