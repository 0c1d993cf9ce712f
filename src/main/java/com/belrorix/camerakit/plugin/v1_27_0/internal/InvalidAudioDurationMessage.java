/*
 * Shared zero-argument function that returns, on demand, the log message for a silent audio frame
 * that could not be compensated because its duration was invalid.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class InvalidAudioDurationMessage extends FunctionBase implements Function0<Object> {
    public static final InvalidAudioDurationMessage INSTANCE = new InvalidAudioDurationMessage();

    public InvalidAudioDurationMessage() {
        super(0);
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Function0
    public final Object invoke() {
        return "Invalid audio duration, could not compensate silent audio frame";
    }
}
