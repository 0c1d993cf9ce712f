/*
 * Wraps a MediaCodec that runs in asynchronous mode. A callback-state object collects input and
 * output buffer indices, formats and errors reported by the codec, while input buffers are queued
 * through a separate enqueue handler thread. configure must run first: it attaches the callback,
 * configures the codec, starts the enqueue thread and then starts the codec, moving state from 0
 * to 1. The dequeue calls read the callback state's queues under its lock, and calls that change
 * codec settings can first wait for queued input to drain. release shuts down both threads, clears
 * the queued state and releases the codec once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.NoSuchElementException;

public final class AsyncMediaCodecAdapter implements CodecWrapper {

    /**
     * Set after codec.release() runs, so repeated release calls release the codec only once.
     */
    public boolean released;

    public final MediaCodec codec;

    public final AsyncCallbackState callback;

    public final HandlerThreadHolder enqueuer;

    /**
     * When true, each call that changes a setting first waits until the enqueue thread has handled
     * everything already posted to it.
     */
    public final boolean blockBeforeConfigChange;

    /**
     * When true, flush calls start() on the codec again and detaches it from the callback state
     * instead of reattaching it.
     */
    public final boolean restartAfterFlush;

    /**
     * 0 before configure, 1 once the codec has started, 2 after release; release shuts down the
     * threads only in state 1.
     */
    public int state;

    /**
     * Only stores the collaborators; no thread or codec work starts until configure.
     */
    public AsyncMediaCodecAdapter(MediaCodec mediaCodec, HandlerThread callbackThread, HandlerThread enqueueThread, boolean blockBeforeConfigChange, boolean restartAfterFlush) {
        this.codec = mediaCodec;
        this.callback = new AsyncCallbackState(callbackThread);
        this.enqueuer = new HandlerThreadHolder(mediaCodec, enqueueThread);
        this.blockBeforeConfigChange = blockBeforeConfigChange;
        this.restartAfterFlush = restartAfterFlush;
        this.state = 0;
    }

    /**
     * The callback state gets the codec before configure. The enqueue thread and its handler exist
     * before codec.start, so input queued right after start has a handler to receive it.
     */
    public static void configure(AsyncMediaCodecAdapter adapter, MediaFormat format, Surface surface, MediaCrypto crypto) {
        adapter.callback.attachCodec(adapter.codec);
        TraceUtil.beginSection("configureCodec");
        adapter.codec.configure(format, surface, crypto, 0);
        TraceUtil.endSection();
        HandlerThreadHolder handlerThreadHolder = adapter.enqueuer;
        // The enqueue thread is started only the first time, and later configure calls reuse it.
        if (!handlerThreadHolder.started) {
            handlerThreadHolder.handlerThread.start();
            handlerThreadHolder.handler = new MessageHandler(handlerThreadHolder, handlerThreadHolder.handlerThread.getLooper());
            handlerThreadHolder.started = true;
        }
        TraceUtil.beginSection("startCodec");
        adapter.codec.start();
        TraceUtil.endSection();
        adapter.state = 1;
    }

    @Override
    public void stop() {
    }

    @Override
    public int dequeueInputBufferIndex() {
        AsyncCallbackState callbackState = this.callback;
        synchronized (callbackState.lock) {
            boolean isEmpty = false;
            int index = -1;
            // Returns -1 (no buffer) while pendingTimeout is positive or after shutdown, even when
            // an error is stored.
            if (callbackState.pendingTimeout > 0 || callbackState.shutdown) {
                return -1;
            }
            // A stored error is cleared before it is thrown, so it surfaces once and the next call
            // continues normally.
            IllegalStateException illegalStateException = callbackState.illegalStateError;
            if (illegalStateException != null) {
                callbackState.illegalStateError = null;
                throw illegalStateException;
            }
            MediaCodec.CodecException codecException = callbackState.codecError;
            if (codecException != null) {
                callbackState.codecError = null;
                throw codecException;
            }
            // Removes the head of the circular int queue inline: head wraps using the mask, so
            // with a capacity of 8 (mask 7), head 7 becomes 0. When the queue is empty the result
            // is -1.
            IntDeque indices = callbackState.inputBufferIndices;
            int size = indices.size;
            if (size == 0) {
                isEmpty = true;
            }
            if (!isEmpty) {
                if (size != 0) {
                    int[] elements = indices.elements;
                    int head = indices.head;
                    index = elements[head];
                    indices.head = (head + 1) & indices.mask;
                    indices.size = size - 1;
                } else {
                    throw new NoSuchElementException();
                }
            }
            return index;
        }
    }

    public void onFrameRendered(FrameRenderedCallback frameCallback, MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        TunnelFrameListener listener = (TunnelFrameListener) frameCallback;
        // Before API 30 the timestamp is posted to the front of the listener handler's queue; from
        // API 30 it is handled directly on this callback's thread.
        if (SampleConstants.SDK_INT < 30) {
            // Split the 64-bit timestamp over the two int arguments of the message.
            Message message = Message.obtain(listener.handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs);
            listener.handler.sendMessageAtFrontOfQueue(message);
        } else {
            VideoCodecRenderer renderer = listener.renderer;
            if (listener == renderer.frameListener) {
                // A presentation time of Long.MAX_VALUE marks the end of the output stream rather
                // than a frame.
                if (presentationTimeUs == Long.MAX_VALUE) {
                    renderer.outputStreamEnded = true;
                } else {
                    try {
                        renderer.prepareFrame(presentationTimeUs);
                        renderer.applyOutputFormat();
                        renderer.frameRendered = true;
                        // The first-frame notification goes to the event dispatcher only once,
                        // until renderedFirstFrame is cleared elsewhere.
                        if (!renderer.renderedFirstFrame) {
                            renderer.renderedFirstFrame = true;
                            renderer.eventDispatcher.notifyFirstFrame(renderer.surface);
                            renderer.firstFrameReported = true;
                        }
                        renderer.onProcessedOutputBuffer(presentationTimeUs);
                    } catch (PlaybackFailure failure) {
                        listener.renderer.pendingFailure = failure;
                    }
                }
            }
        }
    }

    @Override
    public ByteBuffer getInputBuffer(int i) {
        return this.codec.getInputBuffer(i);
    }

    @Override
    public void flush() {
        HandlerThreadHolder handlerThreadHolder = this.enqueuer;
        // Discards messages the enqueue thread has not yet handled, then closes the condition,
        // posts message 2 and blocks on the condition. This way codec.flush does not overlap a
        // submission already in progress.
        if (handlerThreadHolder.started) {
            try {
                handlerThreadHolder.handler.removeCallbacksAndMessages(null);
                SimpleCondition condition = handlerThreadHolder.condition;
                synchronized (condition) {
                    condition.isOpen = false;
                }
                handlerThreadHolder.handler.obtainMessage(2).sendToTarget();
                handlerThreadHolder.condition.block();
            } catch (InterruptedException e) {
                // Restores the interrupt flag before wrapping the interruption in an unchecked
                // exception.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
        // Runs only after the enqueue thread has been drained, or was never started.
        this.codec.flush();
        // In restart mode the callback state is given null and the codec is started again;
        // otherwise the same codec is reattached.
        if (this.restartAfterFlush) {
            this.callback.setCodec(null);
            this.codec.start();
        } else {
            this.callback.setCodec(this.codec);
        }
    }

    @Override
    public MediaFormat getOutputFormat() {
        MediaFormat mediaFormat;
        AsyncCallbackState callbackState = this.callback;
        synchronized (callbackState.lock) {
            mediaFormat = callbackState.outputFormat;
            // Throws until the codec's callback has reported an output format.
            if (mediaFormat == null) {
                throw new IllegalStateException();
            }
        }
        return mediaFormat;
    }

    @Override
    public ByteBuffer getOutputBuffer(int i) {
        return this.codec.getOutputBuffer(i);
    }

    @Override
    public void setVideoScalingMode(int i) {
        // Same barrier as in flush, except that messages already posted are not discarded; they
        // are handled before the scaling mode changes.
        if (this.blockBeforeConfigChange) {
            try {
                HandlerThreadHolder handlerThreadHolder = this.enqueuer;
                SimpleCondition condition = handlerThreadHolder.condition;
                synchronized (condition) {
                    condition.isOpen = false;
                }
                handlerThreadHolder.handler.obtainMessage(2).sendToTarget();
                handlerThreadHolder.condition.block();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
        this.codec.setVideoScalingMode(i);
    }

    @Override
    public void setParameters(Bundle bundle) {
        if (this.blockBeforeConfigChange) {
            try {
                HandlerThreadHolder handlerThreadHolder = this.enqueuer;
                SimpleCondition condition = handlerThreadHolder.condition;
                synchronized (condition) {
                    condition.isOpen = false;
                }
                handlerThreadHolder.handler.obtainMessage(2).sendToTarget();
                handlerThreadHolder.condition.block();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
        this.codec.setParameters(bundle);
    }

    @Override
    public void queueInputBuffer(int index, int size, long presentationTimeUs, int flags) {
        HandlerThreadHolder handlerThreadHolder = this.enqueuer;
        // A failure from an earlier submission on the enqueue thread is rethrown here once, and
        // getAndSet clears it.
        RuntimeException andSet = (RuntimeException) handlerThreadHolder.pendingError.getAndSet(null);
        if (andSet != null) {
            throw andSet;
        }
        // A pooled message carries the arguments, with offset always 0, and is posted as message
        // 0. The call returns without waiting for the codec to accept the buffer.
        QueueMessage queueMessage = HandlerThreadHolder.obtainQueueMessage();
        queueMessage.index = index;
        queueMessage.offset = 0;
        queueMessage.size = size;
        queueMessage.presentationTimeUs = presentationTimeUs;
        queueMessage.flags = flags;
        handlerThreadHolder.handler.obtainMessage(0, queueMessage).sendToTarget();
    }

    @Override
    public void releaseOutputBuffer(int i, long j) {
        // Releases the buffer with a render timestamp in nanoseconds, unlike the overload below,
        // which takes a render flag.
        this.codec.releaseOutputBuffer(i, j);
    }

    @Override
    public void releaseOutputBuffer(int i, boolean render) {
        this.codec.releaseOutputBuffer(i, render);
    }

    @Override
    public void setOutputSurface(Surface surface) {
        if (this.blockBeforeConfigChange) {
            try {
                HandlerThreadHolder handlerThreadHolder = this.enqueuer;
                SimpleCondition condition = handlerThreadHolder.condition;
                synchronized (condition) {
                    condition.isOpen = false;
                }
                handlerThreadHolder.handler.obtainMessage(2).sendToTarget();
                handlerThreadHolder.condition.block();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
        this.codec.setOutputSurface(surface);
    }

    @Override
    public void setOnFrameRenderedListener(FrameRenderedCallback frameCallback, Handler handler) {
        if (this.blockBeforeConfigChange) {
            try {
                HandlerThreadHolder handlerThreadHolder = this.enqueuer;
                SimpleCondition condition = handlerThreadHolder.condition;
                synchronized (condition) {
                    condition.isOpen = false;
                }
                handlerThreadHolder.handler.obtainMessage(2).sendToTarget();
                handlerThreadHolder.condition.block();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
        AsyncMediaCodecAdapter adapter = this;
        // The listener passes every codec frame-rendered event, together with the caller's
        // callback, to onFrameRendered.
        this.codec.setOnFrameRenderedListener((mediaCodec, presentationTimeUs, nanoTime) -> adapter.onFrameRendered(frameCallback, mediaCodec, presentationTimeUs, nanoTime), handler);
    }

    @Override
    public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        return this.callback.dequeueOutput(bufferInfo);
    }

    @Override
    public void release() {
        try {
            // Threads are shut down only for a configured adapter; in states 0 and 2 only the
            // state and the codec release below apply.
            if (this.state == 1) {
                HandlerThreadHolder handlerThreadHolder = this.enqueuer;
                if (handlerThreadHolder.started) {
                    // Messages still pending are handled before the enqueue thread quits.
                    handlerThreadHolder.flushPending();
                    handlerThreadHolder.handlerThread.quit();
                }
                handlerThreadHolder.started = false;
                AsyncCallbackState callbackState = this.callback;
                synchronized (callbackState.lock) {
                    callbackState.shutdown = true;
                    callbackState.handlerThread.quit();
                    // Saves the most recent format before the format list is cleared below.
                    if (!callbackState.formats.isEmpty()) {
                        callbackState.lastFormat = (MediaFormat) callbackState.formats.getLast();
                    }
                    IntDeque inputIndices = callbackState.inputBufferIndices;
                    // Empties each index queue by resetting head 0, tail -1 and size 0; the stored
                    // elements are left in place.
                    inputIndices.head = 0;
                    inputIndices.tail = -1;
                    inputIndices.size = 0;
                    IntDeque outputIndices = callbackState.outputBufferIndices;
                    outputIndices.head = 0;
                    outputIndices.tail = -1;
                    outputIndices.size = 0;
                    callbackState.bufferInfos.clear();
                    callbackState.formats.clear();
                    callbackState.codecError = null;
                }
            }
            this.state = 2;
        } finally {
            // This runs even if the shutdown above throws, so the codec is still released.
            if (!this.released) {
                this.codec.release();
                this.released = true;
            }
        }
    }

    @Override
    public void queueSecureInputBuffer(int i, PackedFields cryptoData, long j) {
        // Secure input goes to the enqueue-thread holder together with its crypto data.
        this.enqueuer.queueSecureInputBuffer(i, cryptoData, j);
    }
}
