/*
 * Video renderer whose getMediaFormat turns a track Format plus codec limits into the MediaFormat
 * used to configure a codec. Optional values are written only when set, tunneling is enabled when
 * an audio session id is supplied, and an SDR output request can be added for HDR content on API
 * 31 and later.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.util.Pair;

import java.nio.ByteBuffer;
import java.util.List;

public final class TunnelingVideoRenderer extends VideoRendererBase {
    // When set, HDR (PQ/HLG) output is requested to be delivered as SDR on API 31+.
    public final boolean requestSdrOutput;

    public TunnelingVideoRenderer(Context application, Handler handler, SessionEventListener videoRendererEventListener, boolean requestSdrOutput, CodecFactory codecFactory, CodecSelector codecSelector) {
        super(application, codecFactory, codecSelector, handler, videoRendererEventListener);
        this.requestSdrOutput = requestSdrOutput;
    }

    @Override
    public final MediaFormat getMediaFormat(Format format, String codecMimeType, CodecMaxValues codecMaxValues, float codecOperatingRate, boolean deviceNeedsNoPostProcessWorkaround, int tunnelingAudioSessionId) {
        Intrinsics2.checkNotNullParameter(format, "format");
        Intrinsics2.checkNotNullParameter(codecMimeType, "codecMimeType");
        MediaFormat mediaFormat = new MediaFormat();
        mediaFormat.setString("mime", codecMimeType);
        mediaFormat.setInteger("width", format.width);
        mediaFormat.setInteger("height", format.height);
        List<byte[]> initializationData = format.initializationData;
        // Each initialization buffer becomes its own key, built from "csd-" and the buffer index
        // in list order, so two buffers give indices 0 and 1.
        for (int i = 0; i < initializationData.size(); i++) {
            mediaFormat.setByteBuffer(ConcatenatedKeys.concatKey("csd-", i), ByteBuffer.wrap(initializationData.get(i)));
        }
        float frameRate = format.frameRate;
        // A value of -1 marks an unknown frame rate, and then the key is left out; the same marker
        // is checked for the operating rate below.
        if (frameRate != -1.0f) {
            mediaFormat.setFloat("frame-rate", frameRate);
        }
        MediaFormatUtils.putIntegerIfSet(mediaFormat, "rotation-degrees", format.rotationDegrees);
        ColorInfo colorInfo = format.colorInfo;
        if (colorInfo != null) {
            MediaFormatUtils.putIntegerIfSet(mediaFormat, "color-transfer", colorInfo.colorTransfer);
            MediaFormatUtils.putIntegerIfSet(mediaFormat, "color-standard", colorInfo.colorSpace);
            MediaFormatUtils.putIntegerIfSet(mediaFormat, "color-range", colorInfo.colorRange);
            byte[] staticInfoData = colorInfo.hdrStaticInfo;
            if (staticInfoData != null) {
                mediaFormat.setByteBuffer("hdr-static-info", ByteBuffer.wrap(staticInfoData));
            }
        }
        // Only the profile from the Dolby Vision profile and level pair is written; a null pair
        // adds nothing.
        if ("video/dolby-vision".equals(format.sampleMimeType)) {
            Pair<Integer, Integer> codecProfileAndLevel = CodecUtils.getCodecProfileAndLevel(format);
            if (codecProfileAndLevel != null) {
                MediaFormatUtils.putIntegerIfSet(mediaFormat, "profile", codecProfileAndLevel.first);
            }
        }
        mediaFormat.setInteger("max-width", codecMaxValues.width);
        mediaFormat.setInteger("max-height", codecMaxValues.height);
        MediaFormatUtils.putIntegerIfSet(mediaFormat, "max-input-size", codecMaxValues.inputSize);
        // Priority 0 is set, together with the operating rate, only on API 23 and later.
        if (SampleConstants.SDK_INT >= 23) {
            mediaFormat.setInteger("priority", 0);
            float operatingRate = codecOperatingRate;
            if (operatingRate != -1.0f) {
                mediaFormat.setFloat("operating-rate", operatingRate);
            }
        }
        if (deviceNeedsNoPostProcessWorkaround) {
            mediaFormat.setInteger("no-post-process", 1);
            mediaFormat.setInteger("auto-frc", 0);
        }
        // A non-zero audio session id turns on tunneled playback and ties the codec to that
        // session; 0 leaves tunneling off.
        if (tunnelingAudioSessionId != 0) {
            mediaFormat.setFeatureEnabled("tunneled-playback", true);
            mediaFormat.setInteger("audio-session-id", tunnelingAudioSessionId);
        }
        if (this.requestSdrOutput && Build.VERSION.SDK_INT >= 31) {
            // The transfer is read back from the format being built, defaulting to 0, so a format
            // without color info never gets the request; values 6 and 7 lead to a request value of
            // 3.
            int colorTransfer = mediaFormat.getInteger("color-transfer", 0);
            if (colorTransfer == 6 || colorTransfer == 7) {
                mediaFormat.setInteger("color-transfer-request", 3);
            }
        }
        return mediaFormat;
    }
}
