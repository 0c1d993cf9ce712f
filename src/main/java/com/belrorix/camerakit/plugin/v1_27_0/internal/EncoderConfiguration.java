package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaFormat;

/**
 * What an encoder is made from: the codec MIME type, the MediaFormat it is configured with and,
 * optionally, the codec to use by name.
 */
public final class EncoderConfiguration {
    public final CodecMimeType mediaType;
    public final MediaFormat mediaFormat;
    public final CodecInfo2 codecInfo;
    public final int flags;
    // When set, the platform's software encoder is used instead of a searched one.
    public boolean useDefaultCodec;
    public long timeoutMs;

    public EncoderConfiguration(CodecMimeType mediaType, MediaFormat mediaFormat, CodecInfo2 codecInfo, int flags) {
        this.mediaType = mediaType;
        this.mediaFormat = mediaFormat;
        this.codecInfo = codecInfo;
        this.flags = flags;
    }

    public final void setEnabled(boolean useDefaultCodec) {
        this.useDefaultCodec = useDefaultCodec;
    }

    @Override
    public String toString() {
        return "EncoderConfiguration(mediaType=" + mediaType + ", mediaFormat=" + mediaFormat
                + ", codecInfo=" + codecInfo + ", useDefaultCodec=" + useDefaultCodec + ")";
    }
}
