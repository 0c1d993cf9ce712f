/*
 * Wraps one android MediaCodec so that every call to it runs under a single fair lock, and can
 * drive a CodecCallback by polling on a Handler thread. The started flag records whether
 * codec.start has run, so start and stop reach the codec at most once per cycle. The running flag
 * gates both dequeue methods and the polling loop. Expected order: configure, optionally
 * setFrameRenderedListener, start (which posts the loop when a callback is set), then stop or
 * flush, and finally release. The loop calls callback methods with the lock released, so other
 * threads can use the codec between polls.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public final class MediaCodecWrapper implements CodecAdapter, Runnable {
    public final MediaCodec codec;
    /**
     * Set only by setFrameRenderedListener; start requires it to be non-null whenever a callback
     * is present.
     */
    public Handler handler;
    public final ReentrantLock lock;
    public CodecCallback callback;
    /**
     * True from start until stop, flush, release, end of stream or a loop error. Every loop
     * iteration checks it first.
     */
    public final AtomicBoolean running;
    /**
     * True while codec.start has been called without a matching stop.
     */
    public final AtomicBoolean started;
    /**
     * Set once getInputSurface is called. From then on the loop skips input buffers, because input
     * arrives on the surface.
     */
    public boolean surfaceMode;

    public MediaCodecWrapper(MediaCodec mediaCodec) {
        Preconditions3.checkNotNullParameter(mediaCodec, "mediaCodec");
        this.codec = mediaCodec;
        this.running = new AtomicBoolean(false);
        this.started = new AtomicBoolean(false);
        // Fair mode hands the lock to waiting threads in arrival order, so the polling thread and
        // callers take turns.
        this.lock = new ReentrantLock(true);
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.CodecAdapter
    public void release() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // running is cleared before releasing the codec, so the loop and the dequeue methods
            // stop touching a released codec. started is left as it is.
            this.running.set(false);
            this.codec.release();
            UnitValue unitValue = UnitValue.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.CodecAdapter
    public void stop() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            this.running.set(false);
            // getAndSet makes stop idempotent: a second stop, or a stop before any start, skips
            // codec.stop.
            if (this.started.getAndSet(false)) {
                this.codec.stop();
            }
            UnitValue unitValue = UnitValue.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.CodecAdapter
    public void start() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // A repeated start, for example after flush, does not call codec.start again, but it
            // still sets running and posts the loop once more.
            if (!this.started.getAndSet(true)) {
                this.codec.start();
            }
            this.running.set(true);
            if (this.callback != null) {
                Handler handler = this.handler;
                Preconditions3.checkNotNull(handler);
                // Posts this object as the Runnable, so run executes on the handler's thread. With
                // no callback nothing polls, and the caller must dequeue buffers itself.
                handler.post(this);
            }
            UnitValue unitValue = UnitValue.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.CodecAdapter
    public Surface getInputSurface() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // The flag is set before createInputSurface, so it stays true even if that call
            // throws.
            this.surfaceMode = true;
            Surface surfaceCreateInputSurface = this.codec.createInputSurface();
            Preconditions3.checkNotNullExpressionValue(surfaceCreateInputSurface, "mediaCodec.createInputSurface()");
            return surfaceCreateInputSurface;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.CodecAdapter
    public void signalEndOfInputStream() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            this.codec.signalEndOfInputStream();
            UnitValue unitValue = UnitValue.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.CodecAdapter
    public ByteBuffer getInputBuffer(int i) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            return this.codec.getInputBuffer(i);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.CodecAdapter
    public MediaFormat getOutputFormat() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            MediaFormat outputFormat = this.codec.getOutputFormat();
            Preconditions3.checkNotNullExpressionValue(outputFormat, "lock.withLock { mediaCodec.outputFormat }");
            return outputFormat;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.CodecAdapter
    public String getName() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            String name = this.codec.getName();
            Preconditions3.checkNotNullExpressionValue(name, "lock.withLock { mediaCodec.name }");
            return name;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.CodecAdapter
    public int dequeueInputBuffer(long j) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // While not running, -1 (MediaCodec.INFO_TRY_AGAIN_LATER) is returned without touching
            // the codec, so callers treat it as "no buffer yet".
            if (this.running.get()) {
                return this.codec.dequeueInputBuffer(j);
            }
            return -1;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.CodecAdapter
    public ByteBuffer getOutputBuffer(int i) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            return this.codec.getOutputBuffer(i);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.CodecAdapter
    public void releaseOutputBuffer(int i) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Passing false returns the buffer to the codec without rendering it to a surface.
            this.codec.releaseOutputBuffer(i, false);
            UnitValue unitValue = UnitValue.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.CodecAdapter
    public void setParameters(Bundle bundle) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            this.codec.setParameters(bundle);
            UnitValue unitValue = UnitValue.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.CodecAdapter
    public void flush() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // After a flush, running stays false and the loop and dequeue methods stay idle until
            // start() sets it again.
            this.running.set(false);
            this.codec.flush();
            UnitValue unitValue = UnitValue.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.CodecAdapter
    public void queueInputBuffer(int i, int i2, long j, int i3) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // The offset is always 0, so data must start at the beginning of the buffer. i2 is the
            // byte count, j the presentation time and i3 the flags.
            this.codec.queueInputBuffer(i, 0, i2, j, i3);
            UnitValue unitValue = UnitValue.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.CodecAdapter
    public int dequeueOutputBuffer(MediaCodec.BufferInfo info, long j) {
        Preconditions3.checkNotNullParameter(info, "info");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.running.get()) {
                return this.codec.dequeueOutputBuffer(info, j);
            }
            return -1;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.CodecAdapter
    public void configure(MediaFormat mediaFormat, Surface surface, MediaCrypto mediaCrypto, int i) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            this.codec.configure(mediaFormat, surface, mediaCrypto, i);
            UnitValue unitValue = UnitValue.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.CodecAdapter
    public void setOutputSurface(Surface surface) {
        Preconditions3.checkNotNullParameter(surface, "surface");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            this.codec.setInputSurface(surface);
            UnitValue unitValue = UnitValue.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.CodecAdapter
    public void setFrameRenderedListener(CodecCallbackHandler codecCallbackHandler, Handler handler) {
        Preconditions3.checkNotNullParameter(handler, "handler");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Handler and callback are stored together under the lock, so release() sees a
            // matching pair. A null callback means start() posts no polling.
            this.handler = handler;
            this.callback = codecCallbackHandler;
            UnitValue unitValue = UnitValue.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }

    // Polls the codec until end of stream or an error; -2 means the output format changed
    // and flag 4 marks the end of the stream.
    @Override // java.lang.Runnable
    public void run() {
        while (this.running.get()) {
            try {
                if (!this.surfaceMode) {
                    // In buffer mode, at most one input buffer is offered per iteration. The
                    // callback receives its index and is expected to queue it.
                    int inputBufferIndex = dequeueInputBuffer(0L);
                    if (inputBufferIndex >= 0) {
                        CodecCallback codecCallback = this.callback;
                        if (codecCallback != null) {
                            codecCallback.onInputBufferAvailable(this.codec, inputBufferIndex);
                        }
                    }
                }
                // A new BufferInfo each iteration keeps the flags from a previous output out of
                // this iteration's end-of-stream test. When nothing is dequeued, its flags stay 0.
                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                int iDequeueOutputBuffer = dequeueOutputBuffer(bufferInfo, 0L);
                if (iDequeueOutputBuffer == -2) {
                    CodecCallback codecCallback2 = this.callback;
                    MediaFormat outputFormat = null;
                    // The format is read under the lock and only while running, so a concurrent
                    // stop, flush or release cannot leave the codec in a state where the read
                    // fails.
                    this.lock.lock();
                    try {
                        if (this.running.get()) {
                            outputFormat = this.codec.getOutputFormat();
                        }
                    } finally {
                        this.lock.unlock();
                    }
                    if (codecCallback2 != null && outputFormat != null) {
                        codecCallback2.onOutputFormatChanged(this.codec, outputFormat);
                    }
                } else if (iDequeueOutputBuffer >= 0) {
                    CodecCallback codecCallback3 = this.callback;
                    if (codecCallback3 != null) {
                        codecCallback3.onOutputBufferAvailable(this.codec, iDequeueOutputBuffer, bufferInfo);
                    }
                }
                // Without end of stream, the loop sleeps 3 ms between polls, about 333 polls a
                // second at most. End of stream clears running, which ends the loop and makes both
                // dequeue methods return -1 until the next start.
                if ((bufferInfo.flags & 4) != 0) {
                    this.running.set(false);
                } else {
                    Thread.sleep(3L);
                }
            } catch (Exception e) {
                // Any exception, including an InterruptedException from the sleep, is reported
                // once to the callback and ends the loop by clearing running.
                CodecCallback codecCallback4 = this.callback;
                if (codecCallback4 != null) {
                    codecCallback4.onError(this.codec, e);
                }
                this.running.set(false);
            }
        }
    }
}
