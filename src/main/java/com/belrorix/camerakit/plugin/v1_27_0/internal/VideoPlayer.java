/*
 * Every public setter posts its change to the player's own HandlerThread, and schedule starts a
 * loop that runs doSomeWork every TICK_MS while playing. Each tick opens a decoder if none exists,
 * queues one input sample and releases at most one output frame once the clock reaches its
 * presentation time; the loop ends when stopDecoding clears the codec.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * Decodes the video track of a media source onto a surface, on its own thread, at the stream's
 * own pace. Repeat mode 0 plays once; any other mode starts over at the end.
 */
public final class VideoPlayer {
    /**
     * Polling interval in milliseconds; a frame can be shown up to about one tick after its
     * presentation time.
     */
    public static final long TICK_MS = 10L;

    public final RenderersFactory renderersFactory;
    public final HandlerThread thread;
    public final Handler handler;
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    public final Runnable work = this::doSomeWork;
    public int repeatMode;
    public boolean playWhenReady;
    public Surface surface;
    public MediaSourceHandle source;
    public MediaExtractor extractor;
    public MediaCodec codec;
    public boolean inputDone;
    /**
     * pendingOutput is a dequeued output buffer index not yet released, -1 for none; startUptimeMs
     * maps presentation time zero onto the uptime clock, -1 until a frame sets it.
     */
    public int pendingOutput = -1;
    public long startUptimeMs = -1L;
    public boolean released;

    public VideoPlayer(RenderersFactory renderersFactory) {
        this.renderersFactory = renderersFactory;
        this.thread = new HandlerThread("VideoPlayer");
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper());
    }

    public final void setRepeatMode(int repeatMode) {
        this.handler.post(() -> this.repeatMode = repeatMode);
    }

    public final void setPlayWhenReady(boolean playWhenReady) {
        this.handler.post(() -> {
            if (!playWhenReady) {
                // Clearing the anchor on pause lets playback resume at the next frame rather than
                // rushing through frames the clock passed while paused.
                this.startUptimeMs = -1L;
            }
            this.playWhenReady = playWhenReady;
            schedule();
        });
    }

    public final void setVideoSurface(Surface surface) {
        this.handler.post(() -> {
            // The codec is configured with the surface, so it is torn down and rebuilt by the next
            // prepare.
            stopDecoding();
            this.surface = surface;
            schedule();
        });
    }

    /** A new source always plays from its start, so resetPosition changes nothing here. */
    public final void setMediaSource(MediaSourceHandle source, boolean resetPosition) {
        this.handler.post(() -> {
            stopDecoding();
            this.source = source;
            schedule();
        });
    }

    public final void release() {
        this.handler.post(() -> {
            // released is set first so schedule never posts again; quit then drops the messages
            // still queued.
            this.released = true;
            stopDecoding();
            this.thread.quit();
        });
    }

    public final void schedule() {
        // Removing any queued tick first keeps a single decode loop running when schedule is
        // called repeatedly.
        this.handler.removeCallbacks(this.work);
        if (!this.released && this.playWhenReady && this.source != null && this.surface != null) {
            this.handler.post(this.work);
        }
    }

    public final void doSomeWork() {
        try {
            if (this.codec == null) {
                prepare();
            }
            feedInput();
            drainOutput();
        } catch (Exception e) {
            AbuseMonitoringLogger.dispatcher.debug("VideoPlayer", "Playback failed: " + e);
            stopDecoding();
            return;
        }
        if (this.codec != null) {
            this.handler.postDelayed(this.work, TICK_MS);
        }
    }

    public final void prepare() throws Exception {
        MediaExtractor opened = this.source.open();
        this.extractor = opened;
        for (int i = 0; i < opened.getTrackCount(); i++) {
            MediaFormat format = opened.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("video/")) {
                opened.selectTrack(i);
                MediaCodec decoder = this.renderersFactory.createVideoDecoder(format);
                this.codec = decoder;
                decoder.configure(format, this.surface, null, 0);
                decoder.start();
                this.startUptimeMs = -1L;
                return;
            }
        }
        throw new IllegalStateException("No video track in " + this.source.uri);
    }

    public final void feedInput() {
        if (this.inputDone) {
            return;
        }
        // A zero timeout never blocks the player thread; without a free input buffer the sample
        // waits for a later tick.
        int index = this.codec.dequeueInputBuffer(0L);
        if (index < 0) {
            return;
        }
        ByteBuffer buffer = this.codec.getInputBuffer(index);
        int size = buffer == null ? -1 : this.extractor.readSampleData(buffer, 0);
        // A negative size means no more samples, as does a missing buffer; an empty buffer flagged
        // END_OF_STREAM lets the decoder flush its last frames.
        if (size < 0) {
            this.codec.queueInputBuffer(index, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            this.inputDone = true;
        } else {
            this.codec.queueInputBuffer(index, 0, size, this.extractor.getSampleTime(), 0);
            this.extractor.advance();
        }
    }

    public final void drainOutput() {
        if (this.pendingOutput < 0) {
            this.pendingOutput = this.codec.dequeueOutputBuffer(this.bufferInfo, 0L);
            if (this.pendingOutput < 0) {
                return;
            }
        }
        long now = SystemClock.uptimeMillis();
        if (this.startUptimeMs < 0L) {
            // Anchoring on the next dequeued frame makes it due at once: a frame at 100000 us with
            // now 5000 gives a start of 4900, so the frame at 133000 us is due at 5033.
            this.startUptimeMs = now - this.bufferInfo.presentationTimeUs / 1000L;
        }
        // A frame waits until its presentation time is reached.
        if (now < this.startUptimeMs + this.bufferInfo.presentationTimeUs / 1000L) {
            return;
        }
        boolean endOfStream = (this.bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
        // Only a buffer with data is drawn; an empty end-of-stream buffer is just released.
        this.codec.releaseOutputBuffer(this.pendingOutput, this.bufferInfo.size > 0);
        this.pendingOutput = -1;
        if (endOfStream) {
            if (this.repeatMode == 0) {
                this.playWhenReady = false;
                stopDecoding();
            } else {
                // To repeat, the codec is flushed, the extractor sought to the sync sample nearest
                // time 0 and the anchor cleared, so the first frame sets the clock again.
                this.codec.flush();
                this.extractor.seekTo(0L, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                this.inputDone = false;
                this.startUptimeMs = -1L;
            }
        }
    }

    public final void stopDecoding() {
        MediaCodec decoder = this.codec;
        if (decoder != null) {
            // codec is cleared before stop and release, and stop's IllegalStateException is
            // ignored, so release always runs and no stale decoder stays referenced.
            this.codec = null;
            try {
                decoder.stop();
            } catch (IllegalStateException ignored) {
                // Already stopped after a failure.
            }
            decoder.release();
        }
        MediaExtractor opened = this.extractor;
        if (opened != null) {
            this.extractor = null;
            opened.release();
        }
        this.inputDone = false;
        this.pendingOutput = -1;
    }
}
