/*
 * Abstraction over a MediaCodec-like codec. It covers dequeuing, filling and releasing buffers;
 * the output format; surface and parameter control; callback registration; and stop, flush and
 * release.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface CodecWrapper {

    int dequeueInputBufferIndex();

    /**
     * Takes a MediaCodec.BufferInfo for the implementation to describe the dequeued output and
     * returns an int buffer index.
     */
    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    ByteBuffer getInputBuffer(int i);

    ByteBuffer getOutputBuffer(int i);

    MediaFormat getOutputFormat();

    void queueInputBuffer(int index, int offset, long timeUs, int flags);

    void queueSecureInputBuffer(int index, PackedFields packedFields, long timeUs);

    void release();

    void releaseOutputBuffer(int i);

    void setCallback(SupportMarker callback, Handler handler);

    void setOutputSurfaceEnabled(int index, boolean enabled);

    void setParameters(Bundle bundle);

    void setPresentationTime(int index, long timeUs);

    void setSurface(Surface surface);

    void stop();

    void flush();
}
