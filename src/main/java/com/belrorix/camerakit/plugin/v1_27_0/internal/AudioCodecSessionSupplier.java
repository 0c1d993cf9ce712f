package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;

import kotlin.jvm.functions.Function0;

/**
 * Creates an audio encoder's codec session the first time it is needed: polled when the encoder is
 * synchronous, driven by the codec's own callbacks otherwise.
 */
public final class AudioCodecSessionSupplier extends LambdaBase implements Function0 {
    public final AsyncAudioEncoder encoder;

    public AudioCodecSessionSupplier(AsyncAudioEncoder encoder) {
        super(0);
        this.encoder = encoder;
    }

    @Override
    public final Object invoke() {
        Logger3.logger.log("AsyncAudioEncoder#createCodec");
        MediaFormat format = encoder.encoderConfiguration.mediaFormat;
        String mime = format.getString("mime");
        if (mime == null || !mime.startsWith("audio/")) {
            throw new IllegalStateException("Invalid audio format: " + format);
        }
        MediaCodec androidCodec = CodecFactory.INSTANCE.createCodec(encoder.encoderConfiguration);
        CodecAdapter codecAdapter = encoder.synchronous
                ? new MediaCodecWrapper(androidCodec)
                : new LockedMediaCodec(androidCodec);
        return new CodecSession(encoder.mediaTransaction2, codecAdapter, CodecDirection.ENCODER, new CodecConfigurer(format), 0);
    }
}
