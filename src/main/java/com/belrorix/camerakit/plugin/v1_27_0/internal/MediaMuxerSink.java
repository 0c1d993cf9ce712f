/*
 * Writes encoded video and optional audio samples into one file through a MediaMuxerWrapper.
 * addTrack records each format and starts the muxer once the needed tracks exist. After that,
 * writeSampleData routes each buffer to its track index. stop stops the muxer and release frees
 * it. Each of start, stop and release opens writeCondition, so no writer stays blocked after any
 * of them.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.ConditionVariable;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The muxer of one recording. It starts once every expected track was added; until then writers
 * wait on writeCondition. Callers lock on this instance while they write.
 */
public final class MediaMuxerSink {
    public final MediaMuxerWrapper muxer;
    public final boolean expectsAudio;
    public final ConditionVariable writeCondition = new ConditionVariable();
    public LifecycleState2 state = LifecycleState2.NOT_INIT;
    /**
     * A negative index means that track was not added yet; addTrack stores the index the muxer
     * returns.
     */
    public int videoTrack = -1;
    public int audioTrack = -1;
    public MediaFormat videoFormat;
    public MediaFormat audioFormat;
    public long firstTimestamp = -1L;
    public long lastTimestamp = -1L;

    public MediaMuxerSink(File file, boolean expectsAudio) throws IOException {
        Preconditions3.checkNotNullParameter(file, "file");
        this.muxer = new MediaMuxerWrapper(file.getPath(), JobType.RECORDING, new UseCaseMetrics());
        this.expectsAudio = expectsAudio;
    }

    public final synchronized boolean hasVideoTrack() {
        return videoTrack >= 0;
    }

    public final synchronized boolean hasAudioTrack() {
        return audioTrack >= 0;
    }

    public final synchronized void addTrack(MediaFormat format) {
        Preconditions3.checkNotNullParameter(format, "format");
        String mime = format.getString("mime");
        // A format whose mime is missing or not video/ counts as audio, and a second such format
        // overwrites the earlier audio index.
        if (mime != null && mime.startsWith("video/")) {
            videoFormat = format;
            videoTrack = muxer.addTrack(format);
        } else {
            audioFormat = format;
            audioTrack = muxer.addTrack(format);
        }
        // Starts only from NOT_INIT. With expectsAudio false, the first video format starts the
        // muxer; with expectsAudio true, the second of the two tracks does, in either order.
        if (state == LifecycleState2.NOT_INIT && hasVideoTrack() && (!expectsAudio || hasAudioTrack())) {
            muxer.startMuxer();
            state = LifecycleState2.STARTED;
            writeCondition.open();
        }
    }

    /** The codec's configuration travels in the track format, so the buffer is not written. */
    public final void writeCodecConfig(MediaType2 track, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        MediaLogger.trace("skip codec config of %s, %d bytes", new Object[]{track, info.size});
    }

    public final synchronized void trackTimestamp(MediaType2 track, MediaCodec.BufferInfo info) {
        // Keeps the smallest and largest presentation times seen; for 100, 50 and 200 µs this
        // gives first 50 and last 200.
        if (firstTimestamp < 0L || info.presentationTimeUs < firstTimestamp) {
            firstTimestamp = info.presentationTimeUs;
        }
        lastTimestamp = Math.max(lastTimestamp, info.presentationTimeUs);
    }

    public final synchronized void writeSampleData(MediaType2 track, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        muxer.writeSampleData(track == MediaType2.VIDEO ? videoTrack : audioTrack, buffer, info);
    }

    public final synchronized String describeState() {
        return "state=" + state + ", videoTrack=" + videoTrack + ", audioTrack=" + audioTrack
                + ", expectsAudio=" + expectsAudio;
    }

    /** Stops the muxer if it was started; writers waiting for it are let go. */
    public final synchronized void stop() {
        // A started muxer becomes STOPPED and one never started becomes ABORTED; other states keep
        // their value, and the condition opens in every case.
        if (state == LifecycleState2.STARTED) {
            state = LifecycleState2.STOPPED;
            muxer.stopMuxer();
        } else if (state == LifecycleState2.NOT_INIT) {
            state = LifecycleState2.ABORTED;
        }
        writeCondition.open();
    }

    public final synchronized void release() {
        // Calls after the first do nothing, so the muxer is released once.
        if (state != LifecycleState2.RELEASED) {
            state = LifecycleState2.RELEASED;
            writeCondition.open();
            muxer.release();
        }
    }
}
