/*
 * Singleton Function0 whose invoke returns a constant message about skipping audio recorder setup;
 * it keeps no state, so the shared INSTANCE can be reused.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class AudioRecordingSkipMessage extends LambdaBase implements Function0 {
    public static final AudioRecordingSkipMessage INSTANCE = new AudioRecordingSkipMessage();

    public AudioRecordingSkipMessage() {
        super(0);
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Function0
    public final Object invoke() {
        return "should not record audio, no need to setup audio recorder";
    }
}
