/*
 * Adapts android.media.MediaCodec.Callback to a CodecCallback by forwarding each of the four codec
 * events unchanged, after checking that every object argument is non-null. Events arrive on
 * whatever thread MediaCodec uses for its callbacks and are forwarded on that same thread.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;

public final class MediaCodecCallbackDelegate extends MediaCodec.Callback {
    public final CodecCallback delegate;

    /**
     * The handler is stored through its CodecCallback type, so every event goes to the interface
     * methods.
     */
    public MediaCodecCallbackDelegate(CodecCallbackHandler codecCallbackHandler) {
        this.delegate = codecCallbackHandler;
    }

    @Override
    public final void onError(MediaCodec mediaCodec, MediaCodec.CodecException codecException) {
        Preconditions3.checkNotNullParameter(mediaCodec, "codec");
        Preconditions3.checkNotNullParameter(codecException, "");
        this.delegate.onError(mediaCodec, codecException);
    }

    @Override
    public final void onInputBufferAvailable(MediaCodec mediaCodec, int i) {
        Preconditions3.checkNotNullParameter(mediaCodec, "codec");
        // The buffer index is an int and is passed through without checks.
        this.delegate.onInputBufferAvailable(mediaCodec, i);
    }

    @Override
    public final void onOutputBufferAvailable(MediaCodec mediaCodec, int i, MediaCodec.BufferInfo bufferInfo) {
        Preconditions3.checkNotNullParameter(mediaCodec, "codec");
        Preconditions3.checkNotNullParameter(bufferInfo, "info");
        this.delegate.onOutputBufferAvailable(mediaCodec, i, bufferInfo);
    }

    @Override
    public final void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat mediaFormat) {
        Preconditions3.checkNotNullParameter(mediaCodec, "codec");
        Preconditions3.checkNotNullParameter(mediaFormat, "format");
        this.delegate.onOutputFormatChanged(mediaCodec, mediaFormat);
    }
}
