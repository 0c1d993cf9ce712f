/*
 * Zero-argument function that builds a log message describing a RecordingConfig only when it is
 * invoked.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RecorderConfigLog extends LambdaBase implements kotlin.jvm.functions.Function0 {
    public final RecordingConfig config;

    public RecorderConfigLog(RecordingConfig recordingConfig) {
        super(0);
        this.config = recordingConfig;
    }

    @Override
    public final Object invoke() {
        // Uses the config's toString; a null config prints as "null".
        return "Prepare recorder with the config: " + this.config;
    }
}
