package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;

/**
 * What a codec adapter reports, with the same events as MediaCodec.Callback, whether the codec runs
 * in asynchronous mode or is polled.
 */
public interface CodecCallback {
    void onInputBufferAvailable(MediaCodec codec, int index);

    void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info);

    void onOutputFormatChanged(MediaCodec codec, MediaFormat format);

    void onError(MediaCodec codec, Exception error);
}
