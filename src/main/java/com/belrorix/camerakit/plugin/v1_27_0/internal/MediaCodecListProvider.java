/*
 * Answers CodecSupport queries on Android. Codec count and codec info come straight from
 * MediaCodecList, while the three support checks return fixed answers that ignore the capabilities
 * argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class MediaCodecListProvider implements CodecSupport {
    /**
     * Returns false on every device.
     */
    @Override public boolean isAvailable() {
        return false;
    }

    @Override public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override public MediaCodecInfo getCodecInfoAt(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override public boolean isEncoderSupported(String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // Returns false for every MIME type.
        return false;
    }

    @Override public boolean isSupportedWithFeatures(String featureName, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // Returns true only for feature "secure-playback" with MIME type "video/avc". The literals
        // are on the left, so null arguments give false instead of throwing.
        return "secure-playback".equals(featureName) && "video/avc".equals(mimeType);
    }
}
