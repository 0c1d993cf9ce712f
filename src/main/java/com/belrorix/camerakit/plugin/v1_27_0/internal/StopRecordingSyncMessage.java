/*
 * Builds, when invoked, a message stating whether the recorder's config asks for the codec to be
 * stopped first during a sync stop.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StopRecordingSyncMessage extends Lambda2 implements NoArgFunction {
    public final ExperimentSession videoRecorder;

    @Override
    public final Object invoke() {
        StringBuilder builder = new StringBuilder("stop recording in sync mode, should stop codec firstly: ");
        RecordingConfig recordingConfig = this.videoRecorder.config;
        // The config must be set before invoke; a null value is reported through
        // Preconditions3.throwUninitialized.
        if (recordingConfig == null) {
            Preconditions3.throwUninitialized("config");
            recordingConfig = null;
        }
        builder.append(recordingConfig.stopCodecFirst);
        return builder.toString();
    }

    public StopRecordingSyncMessage(ExperimentSession videoRecorder) {
        super(0);
        this.videoRecorder = videoRecorder;
    }
}
