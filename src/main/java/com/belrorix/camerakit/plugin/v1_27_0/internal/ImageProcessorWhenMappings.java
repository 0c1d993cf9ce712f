package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

// Ordinal lookup table used by the switch over the lens core's bitmap processing status.
public abstract class ImageProcessorWhenMappings {
    public static final int[] $SwitchMap$com$looksery$sdk$LSCoreManagerWrapper$BitmapProcessingStatus;

    static {
        // Maps each status's ordinal to case numbers 1 to 4; a slot left at 0 by a missing
        // constant matches no numbered case.
        int[] values = new int[LSCoreManagerWrapper.BitmapProcessingStatus.values().length];
        try {
            values[LSCoreManagerWrapper.BitmapProcessingStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[LSCoreManagerWrapper.BitmapProcessingStatus.ERROR_WRONG_INPUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[LSCoreManagerWrapper.BitmapProcessingStatus.ERROR_WRONG_OUTPUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            values[LSCoreManagerWrapper.BitmapProcessingStatus.ERROR_RESULT_TEXTURE_IS_NULL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$looksery$sdk$LSCoreManagerWrapper$BitmapProcessingStatus = values;
    }
}
