/*
 * Wraps an Android MediaCodec so that each call runs while holding one fair ReentrantLock. Every
 * CodecAdapter method takes the lock, forwards to the codec and releases the lock, even when the
 * codec throws. Calls from codec callback threads and from caller threads therefore never overlap.
 * The codec's own rules still apply: configure before createInputSurface and start, and pass only
 * buffer indices that the dequeue calls returned.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class LockedMediaCodec implements CodecAdapter {
    public final ReentrantLock lock;
    public final MediaCodec mediaCodec;

    public LockedMediaCodec(MediaCodec mediaCodec2) {
        Preconditions3.checkParameter(mediaCodec2, "mediaCodec");
        this.mediaCodec = mediaCodec2;
        // A fair lock hands itself to waiting threads in the order they asked, so a busy thread
        // cannot starve the others.
        this.lock = new ReentrantLock(true);
    }

    @Override
    public final ByteBuffer getOutputBuffer(int i) {
        ByteBuffer outputBuffer;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // The index should be one that dequeueOutputBuffer returned and that has not yet been
            // released.
            outputBuffer = this.mediaCodec.getOutputBuffer(i);
            reentrantLock.unlock();
            return outputBuffer;
        } catch (Throwable th) {
            // Unlocking in both the normal path and the catch path has the same effect as a
            // finally block.
            reentrantLock.unlock();
            throw th;
        }
    }

    @Override
    public final ByteBuffer getInputBuffer(int i) {
        ByteBuffer inputBuffer;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // The index should be one that dequeueInputBuffer returned and that has not yet been
            // queued.
            inputBuffer = this.mediaCodec.getInputBuffer(i);
            reentrantLock.unlock();
            return inputBuffer;
        } catch (Throwable th) {
            reentrantLock.unlock();
            throw th;
        }
    }

    @Override
    public final MediaFormat getOutputFormat() {
        Lock lock = this.lock;
        lock.lock();
        try {
            MediaFormat outputFormat = this.mediaCodec.getOutputFormat();
            // The check rejects a null format, naming the expression in its message.
            Preconditions3.checkValue(outputFormat, "lock.withLock { mediaCodec.outputFormat }");
            return outputFormat;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final Surface getInputSurface() {
        Lock lock = this.lock;
        lock.lock();
        try {
            // Each call creates a new input surface; MediaCodec allows this only after configure
            // and before start.
            Surface createInputSurface = this.mediaCodec.createInputSurface();
            Preconditions3.checkValue(createInputSurface, "lock.withLock { mediaCodec.createInputSurface() }");
            return createInputSurface;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final String getName() {
        Lock lock = this.lock;
        lock.lock();
        try {
            String name = this.mediaCodec.getName();
            Preconditions3.checkValue(name, "lock.withLock { mediaCodec.name }");
            return name;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void flush() {
        Lock lock = this.lock;
        lock.lock();
        try {
            // Flushing gives up all input and output buffers that have been dequeued, so indices
            // held before this call are no longer valid.
            this.mediaCodec.flush();
            UnitValue unit = UnitValue.INSTANCE;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void release() {
        Lock lock = this.lock;
        lock.lock();
        try {
            // Once released, the codec cannot be used again; later calls through this wrapper will
            // fail.
            this.mediaCodec.release();
            UnitValue unit = UnitValue.INSTANCE;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void start() {
        Lock lock = this.lock;
        lock.lock();
        try {
            this.mediaCodec.start();
            UnitValue unit = UnitValue.INSTANCE;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void stop() {
        Lock lock = this.lock;
        lock.lock();
        try {
            this.mediaCodec.stop();
            UnitValue unit = UnitValue.INSTANCE;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void configure(MediaFormat mediaFormat, Surface surface, MediaCrypto mediaCrypto, int i) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // The flags are passed through unchanged; the lock keeps configure from overlapping a
            // callback-thread call.
            this.mediaCodec.configure(mediaFormat, surface, mediaCrypto, i);
            UnitValue unit = UnitValue.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void setOutputSurface(Surface surface) {
        Preconditions3.checkParameter(surface, "surface");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            this.mediaCodec.setInputSurface(surface);
            UnitValue unit = UnitValue.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void signalEndOfInputStream() {
        Lock lock = this.lock;
        lock.lock();
        try {
            // This applies only to a codec fed through an input surface; buffer input signals end
            // of stream with a flag instead.
            this.mediaCodec.signalEndOfInputStream();
            UnitValue unit = UnitValue.INSTANCE;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void queueInputBuffer(int i, int i2, long j, int i3) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // The offset is always 0, so data must start at the beginning of the buffer; the
            // arguments are index, size, time in microseconds and flags.
            this.mediaCodec.queueInputBuffer(i, 0, i2, j, i3);
            UnitValue unit = UnitValue.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void setParameters(Bundle bundle) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            this.mediaCodec.setParameters(bundle);
            UnitValue unit = UnitValue.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void releaseOutputBuffer(int i) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // The render flag is always false, so the buffer is returned to the codec without
            // being drawn to a surface.
            this.mediaCodec.releaseOutputBuffer(i, false);
            UnitValue unit = UnitValue.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final int dequeueInputBuffer(long j) {
        int dequeueInputBuffer;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Returns a free input index, or a negative value when no buffer became free within
            // the timeout.
            dequeueInputBuffer = this.mediaCodec.dequeueInputBuffer(j);
            reentrantLock.unlock();
            return dequeueInputBuffer;
        } catch (Throwable th) {
            reentrantLock.unlock();
            throw th;
        }
    }

    @Override
    public final int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo, long j) {
        int dequeueOutputBuffer;
        Preconditions3.checkParameter(bufferInfo, "info");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Returns an output index, filling info with its size, offset, time and flags, or a
            // negative status code.
            dequeueOutputBuffer = this.mediaCodec.dequeueOutputBuffer(bufferInfo, j);
            reentrantLock.unlock();
            return dequeueOutputBuffer;
        } catch (Throwable th) {
            reentrantLock.unlock();
            throw th;
        }
    }

    @Override
    public final void setFrameRenderedListener(CodecCallbackHandler codecCallbackHandler, Handler handler) {
        // The handler must not be null even when the API level below is too low to use it.
        Preconditions3.checkParameter(handler, "handler");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            Preconditions3.checkParameter(codecCallbackHandler, "cb");
            // The delegate adapts the plugin's callback handler to MediaCodec.Callback.
            MediaCodecCallbackDelegate mediaCodecCallbackDelegate = new MediaCodecCallbackDelegate(codecCallbackHandler);
            if (Build.VERSION.SDK_INT >= 23) {
                // From API 23 callbacks run on the given handler's thread; below that, the handler
                // is not passed to the codec.
                this.mediaCodec.setCallback(mediaCodecCallbackDelegate, handler);
            } else {
                this.mediaCodec.setCallback(mediaCodecCallbackDelegate);
            }
            UnitValue unit = UnitValue.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }
}
