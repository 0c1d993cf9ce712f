/*
 * Returns the fixed text "Start audio recording" on every invoke, and the shared INSTANCE lets
 * callers reuse a single object.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StartAudioRecordingLog extends LambdaBase implements NullaryFunction {
    public static final StartAudioRecordingLog INSTANCE = new StartAudioRecordingLog();

    public StartAudioRecordingLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Start audio recording";
    }
}
