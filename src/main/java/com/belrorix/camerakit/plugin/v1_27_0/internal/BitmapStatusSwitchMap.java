/*
 * Maps the ordinal of each BitmapProcessingStatus constant to a case number from 1 to 4 for switch
 * statements. Each entry is filled inside its own try, so a constant missing at run time leaves
 * its slot at 0 instead of stopping class initialization.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public abstract class BitmapStatusSwitchMap {

    public static final int[] $SwitchMap$com$looksery$sdk$LSCoreManagerWrapper$BitmapProcessingStatus;

    static {
        // The array is sized from the enum at run time; any constant not listed here keeps 0,
        // which falls to the default branch.
        int[] iArr = new int[LSCoreManagerWrapper.BitmapProcessingStatus.values().length];
        try {
            iArr[LSCoreManagerWrapper.BitmapProcessingStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LSCoreManagerWrapper.BitmapProcessingStatus.ERROR_WRONG_INPUT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LSCoreManagerWrapper.BitmapProcessingStatus.ERROR_WRONG_OUTPUT.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LSCoreManagerWrapper.BitmapProcessingStatus.ERROR_RESULT_TEXTURE_IS_NULL.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$looksery$sdk$LSCoreManagerWrapper$BitmapProcessingStatus = iArr;
    }
}
