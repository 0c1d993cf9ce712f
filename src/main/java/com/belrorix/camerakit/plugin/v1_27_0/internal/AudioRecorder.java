/*
 * Owns one Android AudioRecord and a single-thread executor across a lifecycle tracked in state.
 * init builds both only from INVALID and moves to INITIALIZED, and release tears both down back to
 * INVALID, after which init may run again. Every public method is synchronized on the instance, so
 * these transitions and the getters never interleave. The getters delegate to the AudioRecord and
 * throw NullPointerException from the Guava check when none exists.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.google.common.base.Preconditions;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AudioRecorder {
    public RecordingListener recordingListener = null;

    public AudioRecord audioRecord;
    public RecorderState state = RecorderState.INVALID;
    public final int bufferSize;
    public ExecutorService executor;
    public final ConcurrentHashMap listeners = new ConcurrentHashMap();
    public final BufferPool bufferPool = new BufferPool(0);
    public volatile boolean released;

    public AudioRecorder() {
        this.bufferSize = 2048;
    }

    public synchronized int getAudioSessionId() {
        Preconditions.checkNotNull(audioRecord);
        return audioRecord.getAudioSessionId();
    }

    /**
     * Calls made outside the INVALID state are ignored, so a second init keeps the first recorder
     * and its parameters.
     */
    public synchronized void init(int sampleRate, int channelConfig, int encoding, int bufferSize) {
        if (state == RecorderState.INVALID) {
            // An executor left over while the state is INVALID fails this check with
            // IllegalArgumentException.
            Preconditions.checkArgument(executor == null);
            executor = Executors.newSingleThreadExecutor();
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER, sampleRate, channelConfig, encoding,
                    bufferSize);
            recordingListener = new RecordingListener(this);
            state = RecorderState.INITIALIZED;
            Preconditions3.checkNotNullParameter(new Object[]{}, "args");
        }
    }

    public synchronized int getRecordingState() {
        Preconditions.checkNotNull(audioRecord);
        return audioRecord.getRecordingState();
    }

    public synchronized int getState() {
        Preconditions.checkNotNull(audioRecord);
        return audioRecord.getState();
    }

    /**
     * Releases the AudioRecord and the executor when the recorder is stopped or initialized
     * and no listeners remain.
     */
    public synchronized void release() {
        // Any other state, or any entry still in listeners, makes this call a no-op.
        if ((state == RecorderState.STOPPED || state == RecorderState.INITIALIZED) && listeners.isEmpty()) {
            Preconditions.checkNotNull(audioRecord);
            audioRecord.release();
            audioRecord = null;
            executor.shutdown();
            executor = null;
            state = RecorderState.INVALID;
            Preconditions3.checkNotNullParameter(new Object[]{}, "args");
        }
    }

}
