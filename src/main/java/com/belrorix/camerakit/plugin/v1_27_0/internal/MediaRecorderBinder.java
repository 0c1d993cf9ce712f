package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;

/**
 * Hands a recorder what one recording needs before it is prepared: its configuration, the callback
 * that hears about it and the handler that callback runs on.
 */
public final class MediaRecorderBinder {
    private MediaRecorderBinder() {
    }

    public static void bind(ExperimentSession recorder, RecordingConfig config, ValueHolder3 recordingCallback, Handler callbackHandler) {
        Preconditions3.checkNotNullParameter(recorder, "recorder");
        Preconditions3.checkNotNullParameter(config, "config");
        Preconditions3.checkNotNullParameter(recordingCallback, "recordingCallback");
        Preconditions3.checkNotNullParameter(callbackHandler, "callbackHandler");
        recorder.config = config;
        recorder.recordingCallback = recordingCallback;
        recorder.callbackHandler = callbackHandler;
    }
}
