/*
 * Wraps an Android MediaCodec behind the CodecWrapper interface, forwarding buffer queueing,
 * dequeueing, flushing and release to the codec. When SampleConstants.SDK_INT is below 21 it
 * caches the codec's input and output buffer arrays at construction and serves buffers by index
 * from them, refreshing the output array when the codec reports changed buffers; at 21 and above
 * it asks the codec for each index. setCallback routes the codec's frame-rendered events to
 * onFrameRendered, which posts them to a TunnelingFrameCallback's handler or, when that callback
 * is still current, updates its renderer directly.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Surface;

import java.nio.ByteBuffer;

public final class MediaCodecAdapter implements CodecWrapper {
    public final MediaCodec codec;
    /**
     * Cached buffer arrays, used only on the below-21 path; they stay null otherwise and after
     * release.
     */
    public ByteBuffer[] outputBuffers;
    public ByteBuffer[] inputBuffers;

    @Override
    public void queueInputBuffer(int index, int size, long presentationTimeUs, int flags) {
        // Offset is always 0, so size counts bytes from the start of the buffer at index.
        this.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public void setParameters(Bundle params) {
        this.codec.setParameters(params);
    }

    @Override
    public void flush() {
        this.codec.flush();
    }

    @Override
    public void stop() {
    }

    @Override
    public void setOutputSurfaceEnabled(int index, boolean enabled) {
        this.codec.releaseOutputBuffer(index, enabled);
    }

    @Override
    public void releaseOutputBuffer(int index) {
        this.codec.setVideoScalingMode(index);
    }

    @Override
    public void setPresentationTime(int index, long presentationTimeUs) {
        this.codec.releaseOutputBuffer(index, presentationTimeUs);
    }

    @Override
    public MediaFormat getOutputFormat() {
        return this.codec.getOutputFormat();
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        if (SampleConstants.SDK_INT >= 21) {
            return this.codec.getOutputBuffer(index);
        }
        return this.outputBuffers[index];
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        if (SampleConstants.SDK_INT >= 21) {
            return this.codec.getInputBuffer(index);
        }
        return this.inputBuffers[index];
    }

    @Override
    public void queueSecureInputBuffer(int index, PackedFields info, long presentationTimeUs) {
        this.codec.queueSecureInputBuffer(index, 0, info.i, presentationTimeUs, 0);
    }

    @Override
    public void release() {
        // The cached arrays are dropped before the codec is released so no buffer references
        // outlive it.
        this.inputBuffers = null;
        this.outputBuffers = null;
        this.codec.release();
    }

    @Override
    public void setSurface(Surface surface) {
        this.codec.setOutputSurface(surface);
    }

    @Override
    public int dequeueInputBufferIndex() {
        // A zero timeout makes the call return at once; a negative result means no input buffer
        // was free.
        return this.codec.dequeueInputBuffer(0L);
    }

    @Override
    public int dequeueOutputBufferIndex(MediaCodec.BufferInfo info) {
        int outputIndex;
        // -3 is MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED; the loop retries past it, refreshing the
        // cached array on the below-21 path, so callers never see -3 and get either a buffer index
        // or another negative status.
        do {
            outputIndex = this.codec.dequeueOutputBuffer(info, 0L);
            if (outputIndex == -3 && SampleConstants.SDK_INT < 21) {
                this.outputBuffers = this.codec.getOutputBuffers();
            }
        } while (outputIndex == -3);
        return outputIndex;
    }

    @Override
    public void setCallback(SupportMarker listener, Handler handler) {
        // The listener must be a TunnelingFrameCallback, since onFrameRendered casts it; events
        // arrive on the given handler's thread.
        this.codec.setOnFrameRenderedListener(
                (mediaCodec, presentationTimeUs, nanoTime) -> onFrameRendered(listener, mediaCodec, presentationTimeUs, nanoTime),
                handler);
    }

    public MediaCodecAdapter(MediaCodec codec) {
        this.codec = codec;
        // Only below 21 are the arrays fetched; from 21 the buffer getters ask the codec each
        // time.
        if (SampleConstants.SDK_INT < 21) {
            this.inputBuffers = codec.getInputBuffers();
            this.outputBuffers = codec.getOutputBuffers();
        }
    }

    public final void onFrameRendered(SupportMarker listener, MediaCodec codec, long presentationTimeUs, long nanoTime) {
        TunnelingFrameCallback videoMediaCheckListener = (TunnelingFrameCallback) listener;
        videoMediaCheckListener.getClass();
        // Below 30 handling is deferred by a message with what 0 at the front of the handler
        // queue, e.g. 5000000000 us travels as high 1 and low 705032704. From 30 it runs inline,
        // but only if this callback is still the renderer's tunneling callback, so events from a
        // replaced callback are dropped.
        if (SampleConstants.SDK_INT < 30) {
            // The timestamp is split into its high and low 32 bits for the message arguments.
            videoMediaCheckListener.handler.sendMessageAtFrontOfQueue(Message.obtain(videoMediaCheckListener.handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
        } else if (videoMediaCheckListener == videoMediaCheckListener.renderer.tunnelingCallback) {
            // Long.MAX_VALUE marks end of stream: it only sets the flag and skips frame handling.
            if (presentationTimeUs == Long.MAX_VALUE) {
                videoMediaCheckListener.renderer.endOfStream = true;
                return;
            }
            try {
                VideoCodecRenderer exoplayer = videoMediaCheckListener.renderer;
                exoplayer.handleFrameTime(presentationTimeUs);
                exoplayer.refreshOutputState();
                exoplayer.frameStats.getClass();
                exoplayer.frameRendered = true;
                // The first-frame notification is sent only while firstFrameReported is false,
                // then both flags are set.
                if (!exoplayer.firstFrameReported) {
                    exoplayer.firstFrameReported = true;
                    exoplayer.eventDispatcher.notifyFirstFrame(exoplayer.output);
                    exoplayer.firstFrameNotified = true;
                }
                VideoCodecRenderer exoplayer2 = videoMediaCheckListener.renderer;
                exoplayer2.onFrameProcessed(presentationTimeUs);
            } catch (RenderException e) {
                // A render failure is stored on the renderer instead of being thrown on the
                // codec's callback thread.
                videoMediaCheckListener.renderer.pendingError = e;
            }
        }
    }
}
