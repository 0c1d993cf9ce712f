/*
 * Lists three capture modes: preview, video recording and photo capture.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum CaptureMode {
    PREVIEW,
    VIDEO_RECORDING,
    PHOTO_CAPTURE
}
