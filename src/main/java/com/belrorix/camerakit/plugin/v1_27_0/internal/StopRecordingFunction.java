/*
 * Zero-argument function that sets the recorder's stopped flag to true and returns Unit.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class StopRecordingFunction extends Lambda2 implements Function0<Object> {
    public final AudioRecorderSource recorder;

    public StopRecordingFunction(AudioRecorderSource recorder) {
        super(0);
        this.recorder = recorder;
    }

    @Override
    public final Object invoke() {
        AudioRecorderSource recorder = this.recorder;
        MediaLogger logger = recorder.messageLogger;
        StopStatusMessage message = new StopStatusMessage(recorder);
        ParameterChecks.checkNotNull(message, "message");
        // Repeated calls leave the flag true.
        this.recorder.stopped.set(true);
        return UnitValue.INSTANCE;
    }
}
