/*
 * Lists the device's media codecs through MediaCodecList and answers capability queries against
 * them. The codec array is fetched on the first count or index call and cached in codecInfos, so
 * later calls read the same snapshot.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class DefaultCodecSelector implements CodecSupport {
    public MediaCodecInfo[] codecInfos;
    public final int codecListKind;

    public DefaultCodecSelector(boolean requireEncoder, boolean exposeHidden) {
        // Either flag selects ALL_CODECS; only (false, false) gives REGULAR_CODECS.
        this.codecListKind = requireEncoder || exposeHidden ? MediaCodecList.ALL_CODECS : MediaCodecList.REGULAR_CODECS;
    }

    @Override
    public final int getCodecCount() {
        if (codecInfos == null) {
            codecInfos = new MediaCodecList(codecListKind).getCodecInfos();
        }
        return codecInfos.length;
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int index) {
        if (codecInfos == null) {
            codecInfos = new MediaCodecList(codecListKind).getCodecInfos();
        }
        // The index is not range-checked here, so an out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        return codecInfos[index];
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final boolean isEncoderSupported(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
        // True only when the capabilities mark the feature as required, not merely supported.
        return capabilities.isFeatureRequired(feature);
    }

    @Override
    public final boolean isSupportedWithFeatures(String feature, String type, MediaCodecInfo.CodecCapabilities capabilities) {
        // The answer depends only on the feature and the capabilities.
        return capabilities.isFeatureSupported(feature);
    }


}
