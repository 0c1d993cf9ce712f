/*
 * Wraps a CodecCallback and forwards each of the four codec events only while the session's
 * released flag is false, so events that arrive after release never reach the callback. The flag
 * is read once for each event, and the check and the forward are separate steps, so a release
 * between them still lets that one event through.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;

/**
 * Hands a codec session's events to its callback while the session is open; events that come after
 * the session was released are dropped.
 */
public final class CodecCallbackHandler implements CodecCallback {
    public final CodecSession session;
    public final CodecCallback callback;

    public CodecCallbackHandler(CodecSession session, CodecCallback callback) {
        // Both arguments are required; a null fails here rather than at the first codec event.
        Preconditions3.checkNotNullParameter(session, "session");
        Preconditions3.checkNotNullParameter(callback, "callback");
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void onInputBufferAvailable(MediaCodec codec, int index) {
        if (!session.released.get()) {
            callback.onInputBufferAvailable(codec, index);
        }
    }

    @Override
    public final void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        if (!session.released.get()) {
            callback.onOutputBufferAvailable(codec, index, info);
        }
    }

    @Override
    public final void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        if (!session.released.get()) {
            callback.onOutputFormatChanged(codec, format);
        }
    }

    @Override
    public final void onError(MediaCodec codec, Exception error) {
        if (!session.released.get()) {
            callback.onError(codec, error);
        }
    }
}
