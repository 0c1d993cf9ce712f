/*
 * The configuration is stored on the target before the buffer size is computed from that target.
 * The same size then goes to both the sync metrics and the new AudioRecord.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Sets the recording audio source up: takes the configuration and opens the microphone recorder
 * (44100 Hz, mono, 16-bit PCM).
 */
public final class SourceSetupAction implements ThrowingRunnable {
    public final AudioRecorderSource target;
    public final AudioRecorderConfiguration audioConfig;

    public SourceSetupAction(AudioRecorderSource target, AudioRecorderConfiguration audioConfig) {
        Preconditions3.checkNotNullParameter(target, "target");
        Preconditions3.checkNotNullParameter(audioConfig, "audioConfig");
        this.target = target;
        this.audioConfig = audioConfig;
    }

    @Override
    public final void run() {
        target.audioConfig = audioConfig;
        int bufferSize = AudioRecorderSource.computeBufferSize(target);
        target.timestampProvider.avSyncMetrics.setAudioRecordBufferSize(bufferSize);
        // 16 and 2 are AudioFormat.CHANNEL_IN_MONO and AudioFormat.ENCODING_PCM_16BIT.
        target.audioRecorder = new AudioRecordWrapper(
            new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, 16, 2, bufferSize));
    }
}
