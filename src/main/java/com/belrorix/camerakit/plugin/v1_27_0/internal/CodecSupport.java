/*
 * Gives access to the device's media codec list by index and count, plus checks of encoder support
 * and feature support for a MIME type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodecInfo;

public interface CodecSupport {

    MediaCodecInfo getCodecInfoAt(int index);
    int getCodecCount();
    boolean isEncoderSupported(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
    boolean isSupportedWithFeatures(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
    boolean isAvailable();
}
