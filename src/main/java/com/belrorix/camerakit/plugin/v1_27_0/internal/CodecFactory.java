/*
 * Creates MediaCodec encoders. findCodec chooses a codec name in priority order: a fixed AAC or
 * H.264 encoder name when useDefaultCodec is set, else the name in the configuration's CodecInfo2,
 * else the first MediaCodecList encoder supporting the configuration's MIME type. Every name is
 * instantiated by createCodecByName through BlockingCallHelper, and failures surface as
 * CodecException thrown unchecked via sneakyThrow.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import com.google.common.base.Preconditions;

public final class CodecFactory {

    public static final CodecFactory INSTANCE = new CodecFactory();

    public static MediaCodec createCodecByName(final String codecName) {
        return (MediaCodec) BlockingCallHelper.call(() -> createCodecByNameOrThrow(codecName));
    }

    public static MediaCodec createCodecByNameOrThrow(String codecName) {
        try {
            // A null codec fails the check and, like any exception from the platform call, is
            // wrapped in an ENCODER CodecException with the requested name.
            return Preconditions.checkNotNull(MediaCodec.createByCodecName(codecName), "null codec");
        } catch (Exception e) {
            throw sneakyThrow(new CodecException(CodecDirection.ENCODER, null, e, codecName, 48));
        }
    }

    public final MediaCodec createCodec(final EncoderConfiguration configuration) {
        CodecCall codecCall = () -> findCodec(configuration);
        // The mark is taken before codecCall.call runs findCodec.
        Tracer.mark("MimeTools#createCodecByEncoderConfiguration");
        return (MediaCodec) codecCall.call();
    }

    public final MediaCodec findCodec(EncoderConfiguration configuration) {
        String codecName;
        CodecInfo2 codecInfo;
        if (configuration.useDefaultCodec) {
            CodecInfo2 codecInfo2;

            // Video media gets the H.264 encoder name; any other type gets the AAC one.
            if (configuration.mediaType.isVideo()) {
                MediaType3 mediaType = MediaType3.VIDEO;
                codecInfo2 = new CodecInfo2(mediaType,
                        mediaType == MediaType3.AUDIO ? "OMX.google.aac.encoder" : "OMX.google.h264.encoder");
            } else {
                codecInfo2 = new CodecInfo2(MediaType3.AUDIO, "OMX.google.aac.encoder");
            }
            codecInfo = codecInfo2;
        } else {
            codecInfo = configuration.codecInfo;
        }
        // The MediaCodecList search runs only when no CodecInfo2 or no codecName is available.
        if (codecInfo != null && (codecName = codecInfo.codecName) != null) {
            return createCodecByName(codecName);
        }
        String mimeType = configuration.mediaType.getValue();
        int count = MediaCodecList.getCodecCount();
        int i = 0;
        MediaCodecInfo codecInfoAt = null;
        // Stops at the first encoder, in list order, listing the MIME type ignoring case; decoders
        // are skipped.
        search:
        while (true) {
            if (i >= count) {
                break;
            }
            MediaCodecInfo candidate = MediaCodecList.getCodecInfoAt(i);
            if (candidate.isEncoder()) {
                for (String str2 : candidate.getSupportedTypes()) {
                    if (str2.equalsIgnoreCase(mimeType)) {
                        codecInfoAt = candidate;
                        break search;
                    }
                }
            }
            i++;
        }
        String encoderName = codecInfoAt != null ? codecInfoAt.getName() : null;
        if (encoderName == null) {
            // Reached when no encoder matches, including an empty codec list.
            throw sneakyThrow(new CodecException(CodecDirection.ENCODER, "No codec name was found", null, null, 60));
        }
        return createCodecByName(encoderName);
    }

    // Rethrows any throwable without having to declare it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
