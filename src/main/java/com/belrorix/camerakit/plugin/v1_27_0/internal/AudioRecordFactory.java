package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Opens the microphone in the default audio format (44100 Hz, mono, 16-bit PCM) and holds the pool
 * that recycled audio input frames go back to.
 */
public final class AudioRecordFactory {
    public static final SynchronizedBuffer BUFFER_POOL = new SynchronizedBuffer(20);

    private AudioRecordFactory() {
    }

    /**
     * A new format and recorder on every call; the buffer is the smallest the device accepts.
     */
    public static final ObjectPair defaultAudioFormatWithRecordFactory() {
        int bufferSize = AudioRecord.getMinBufferSize(44100, 16, 2);
        return new ObjectPair(new AudioBufferSize(bufferSize),
            new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, 16, 2, bufferSize));
    }
}
