/*
 * Maps ImageProcessor.Output.Purpose ordinals to switch case numbers: RECORDING gives 1, SNAPSHOT
 * gives 2, and any other constant gives 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.ImageProcessor;

public abstract class PurposeSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$ImageProcessor$Output$Purpose;

    static {
        int[] is = new int[ImageProcessor.Output.Purpose.values().length];
        // A missing constant's NoSuchFieldError is ignored, which leaves its slot at 0.
        try {
            is[ImageProcessor.Output.Purpose.RECORDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[ImageProcessor.Output.Purpose.SNAPSHOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$snap$camerakit$ImageProcessor$Output$Purpose = is;
    }
}
