/*
 * Holds a table indexed by CaptureMode ordinal that gives PREVIEW 1, VIDEO_RECORDING 2 and
 * PHOTO_CAPTURE 3. Any other ordinal stays 0, and a constant missing at run time is skipped by
 * catching NoSuchFieldError.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class CaptureModeMapping {
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$CaptureMode;

    static {
        int[] iArr = new int[CaptureMode.values().length];
        try {
            iArr[CaptureMode.PREVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CaptureMode.VIDEO_RECORDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CaptureMode.PHOTO_CAPTURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$CaptureMode = iArr;
    }
}
