/*
 * Declares the codec operations the code relies on, following android.media.MediaCodec. These
 * cover configure and start, dequeuing, queuing and releasing buffers, input and output surfaces,
 * parameters, flush, stop and release. Implementations decide how each call maps to a real codec.
 * The frame-rendered listener takes a CodecCallbackHandler together with the Handler it is
 * delivered on.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface CodecAdapter {
    void flush();

    void release();

    void signalEndOfInputStream();

    Surface getInputSurface();

    void start();

    ByteBuffer getInputBuffer(int index);

    MediaFormat getOutputFormat();

    String getName();

    int dequeueInputBuffer(long timeoutUs);

    ByteBuffer getOutputBuffer(int index);

    void releaseOutputBuffer(int index);

    void setParameters(Bundle bundle);

    void stop();

    void queueInputBuffer(int index, int offset, long presentationTimeUs, int flags);

    int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo, long timeoutUs);

    void configure(MediaFormat mediaFormat, Surface surface, MediaCrypto mediaCrypto, int flags);

    void setOutputSurface(Surface surface);

    void setFrameRenderedListener(CodecCallbackHandler codecCallbackHandler, Handler handler);
}
