/*
 * On each invoke, starts the recorder's audio capture if it is not yet active, then reads one
 * audio frame and returns UnitValue.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.SystemClock;

public final class RecordingStarter extends LambdaBase implements NoArgFunction {
    public final AudioRecorderSource recorder;

    public RecordingStarter(AudioRecorderSource audioRecorderSource) {
        super(0);
        this.recorder = audioRecorderSource;
    }

    @Override
    public final Object invoke() {
        // Start-up runs once per recording. active is set first, so later calls skip straight
        // to reading a frame.
        if (!recorder.active) {
            recorder.messageLogger.getClass();
            Preconditions3.checkNotNull(StartAudioRecordingLog.INSTANCE, "message");
            recorder.active = true;
            // SIGNAL_TO_START is stamped before startRecording and STARTED after it, so the two
            // timestamps bracket the start call.
            recorder.timestampProvider.onStateChanged(SessionState.SIGNAL_TO_START, recorder.timestampProvider.now());
            recorder.timestampProvider.avSyncMetrics.startAudioRecordingTimestampMs = SystemClock.elapsedRealtime();
            AudioTrackWrapper audioTrackWrapper = recorder.audioRecorder;
            if (audioTrackWrapper == null) {
                Preconditions3.throwUninitialized("audioRecorder");
            }
            audioTrackWrapper.startRecording();
            recorder.timestampProvider.onStateChanged(SessionState.STARTED, recorder.timestampProvider.now());
        }
        AudioRecorderSource.readAudioFrame(recorder);
        return UnitValue.INSTANCE;
    }
}
