/*
 * Sits between a MediaCodec in asynchronous mode and code that polls it. attachCodec starts the
 * handler thread and registers the callbacks, which queue buffer indices, buffer infos and
 * formats. dequeueOutput takes from the output queue, where -2 marks a format change stored in
 * formats. setCodec counts a pending flush and posts its completion to the callback thread, so
 * queued work is discarded there in order with the callbacks. The queues and error fields are read
 * and written only under lock.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;

/**
 * Collects a codec's asynchronous callbacks on its own thread: available input and output buffers,
 * output format changes and errors, for the adapter to take under lock. While flushes are pending
 * (pendingTimeout > 0) nothing is handed out.
 */
public final class AsyncCallbackState extends MediaCodec.Callback {
    public final Object lock = new Object();
    public final HandlerThread handlerThread;
    public Handler handler;
    /**
     * Circular int queues; clear empties them by resetting head, tail and size directly.
     */
    public final IntDeque inputBufferIndices = new IntDeque();
    /**
     * Holds output buffer indices and -2 entries that stand for format changes. Each non-negative
     * index has a matching entry in bufferInfos, and each -2 has one in formats, in the same
     * order.
     */
    public final IntDeque outputBufferIndices = new IntDeque();
    public final ArrayDeque<MediaCodec.BufferInfo> bufferInfos = new ArrayDeque<>();
    public final ArrayDeque<MediaFormat> formats = new ArrayDeque<>();
    public MediaFormat outputFormat;
    /**
     * The newest format dropped by a flush, queued again ahead of the next output buffer so the
     * reader still sees the format in effect.
     */
    public MediaFormat lastFormat;
    public MediaCodec.CodecException codecError;
    public IllegalStateException illegalStateError;
    /**
     * Number of flushes posted but not yet completed; dequeueOutput returns -1 while it is above
     * zero.
     */
    public long pendingTimeout;
    public boolean shutdown;

    public AsyncCallbackState(HandlerThread handlerThread) {
        this.handlerThread = handlerThread;
    }

    /** Starts the callback thread and has the codec report to it. */
    public final void attachCodec(MediaCodec codec) {
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        codec.setCallback(this, handler);
    }

    /**
     * Drops everything collected so far once the codec was flushed; the codec, if given, is
     * started again on the callback thread.
     */
    public final void setCodec(MediaCodec codec) {
        synchronized (lock) {
            // Counted under lock before posting, so a dequeueOutput racing with the flush already
            // sees it pending and returns -1.
            pendingTimeout++;
            handler.post(() -> onFlushCompleted(codec));
        }
    }

    /**
     * Runs on the callback thread. Only the last of several pending flushes clears the queues. A
     * count below zero means a completion without a matching setCodec, and it is reported as an
     * IllegalStateException on the next dequeueOutput.
     */
    private void onFlushCompleted(MediaCodec codec) {
        synchronized (lock) {
            if (shutdown) {
                return;
            }
            pendingTimeout--;
            if (pendingTimeout > 0) {
                return;
            }
            if (pendingTimeout < 0) {
                illegalStateError = new IllegalStateException();
                return;
            }
            // Keeps the newest queued format before clearing. For example, formats [A, B] leave
            // lastFormat as B, and onOutputBufferAvailable puts B back ahead of the first buffer
            // after the flush.
            if (!formats.isEmpty()) {
                lastFormat = formats.getLast();
            }
            clear(inputBufferIndices);
            clear(outputBufferIndices);
            bufferInfos.clear();
            formats.clear();
            codecError = null;
            if (codec != null) {
                try {
                    // A failed restart is not thrown here on the callback thread; it is stored for
                    // dequeueOutput to throw on the caller's thread.
                    codec.start();
                } catch (IllegalStateException e) {
                    illegalStateError = e;
                }
            }
        }
    }

    /**
     * Empties the deque by resetting head, tail and size rather than removing elements one by one.
     */
    private static void clear(IntDeque deque) {
        deque.head = 0;
        deque.tail = -1;
        deque.size = 0;
    }

    /** The next output buffer index, -2 where the output format changed first, or -1. */
    public final int dequeueOutput(MediaCodec.BufferInfo bufferInfo) {
        synchronized (lock) {
            // Nothing is handed out during a flush or after shutdown, not even a pending error.
            if (pendingTimeout > 0 || shutdown) {
                return -1;
            }
            // A stored error is thrown once and then cleared, with the IllegalStateException
            // taking precedence over the codec's own error.
            if (illegalStateError != null) {
                IllegalStateException error = illegalStateError;
                illegalStateError = null;
                throw error;
            }
            if (codecError != null) {
                MediaCodec.CodecException error = codecError;
                codecError = null;
                throw error;
            }
            IntDeque indices = outputBufferIndices;
            if (indices.size == 0) {
                return -1;
            }
            // Pops the head by hand, wrapping head with the deque's mask and shrinking size.
            int index = indices.elements[indices.head];
            indices.head = (indices.head + 1) & indices.mask;
            indices.size--;
            // A buffer index copies its info into the caller's BufferInfo. A -2 instead makes the
            // next queued format current in outputFormat, and the caller gets -2 back so it knows
            // to read it.
            if (index >= 0) {
                MediaCodec.BufferInfo info = bufferInfos.remove();
                bufferInfo.set(info.offset, info.size, info.presentationTimeUs, info.flags);
            } else if (index == -2) {
                outputFormat = formats.remove();
            }
            return index;
        }
    }

    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
        synchronized (lock) {
            inputBufferIndices.addLast(index);
        }
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        synchronized (lock) {
            // A format saved across a flush is queued first, so it comes before this buffer.
            if (lastFormat != null) {
                addOutputFormat(lastFormat);
                lastFormat = null;
            }
            outputBufferIndices.addLast(index);
            bufferInfos.add(info);
        }
    }

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException e) {
        synchronized (lock) {
            codecError = e;
        }
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        synchronized (lock) {
            addOutputFormat(format);
            // A fresh format supersedes any format saved across a flush, so the saved one is
            // dropped.
            lastFormat = null;
        }
    }

    private void addOutputFormat(MediaFormat format) {
        // -2 matches MediaCodec.INFO_OUTPUT_FORMAT_CHANGED; the marker and its format are queued
        // together so dequeueOutput can pair them.
        outputBufferIndices.addLast(-2);
        formats.add(format);
    }
}
