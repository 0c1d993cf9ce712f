/*
 * Configures a codec with a stored MediaFormat and turns configuration failures into a
 * CodecFailure. configureAsync and configureCodec each open a trace section and then run their
 * step directly on the calling thread. applyConfiguration passes the format with no surface, no
 * crypto and flag 1. An IllegalStateException raised while configuring is formatted into a message
 * naming the format and codec, then rethrown as an encoder CodecFailure with the codec-config
 * reason.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;

import java.util.Locale;

public final class CodecConfigurer {

    public final MediaFormat format;

    public CodecConfigurer(MediaFormat format) {
        this.format = format;
    }

    private void applyConfiguration(CodecAdapter codec) {
        codec.configure(format, null, null, 1);
    }

    public final void configureAsync(CodecAdapter codec) {
        // Despite the method name, the lambda runs immediately on the caller's thread, so any
        // CodecFailure propagates to the caller.
        Runnable action = () -> configureCodec(codec);
        Tracing.beginSection("MediaCodecConfigurer#configureCodec");
        action.run();
    }

    public final void configureCodec(CodecAdapter codec) {
        try {
            Intrinsics.checkNotNullParameter(new Object[]{codec.getName()}, "args");
            Runnable action = () -> applyConfiguration(codec);
            Tracing.beginSection("MediaCodecConfigurer#configureCodec");
            action.run();
        } catch (IllegalStateException e) {
            // Extra diagnostics are gathered only when the exception is a
            // MediaCodec.CodecException; other IllegalStateExceptions go straight to the message.
            if (e instanceof MediaCodec.CodecException) {
                MediaCodec.CodecException codecException = (MediaCodec.CodecException) e;
                // The error code is read only on API level M and later; older releases use -1
                // instead.
                int errorCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? codecException.getErrorCode() : -1;
                Intrinsics.checkNotNullParameter(new Object[]{codecException.getDiagnosticInfo(), errorCode,
                        codecException.isRecoverable(), codecException.isTransient()}, "args");
            }
            String errorMessage = String.format(Locale.US, "Failed to configure codec: %s format:%s, surface:%s, crypto:%s, flags:%d, codecName:{%s}",
                    e, format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE, codec.getName());
            Intrinsics.checkNotNullParameter(new Object[0], "args");
            // The original exception is kept as the cause, and the codec name is passed separately
            // so handlers can read it without parsing the message.
            throw new CodecFailure(CodecDirection.ENCODER, errorMessage, e, codec.getName(), null,
                    CodecFailureReason.CODEC_CONFIG);
        }
    }
}
