/*
 * Singleton zero-argument Kotlin function that supplies a fixed log message: audio is not
 * recorded, so no audio encoder is set up.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class AudioEncoderSkipMessage extends LambdaBase
    implements Function0 {
    public static final AudioEncoderSkipMessage INSTANCE =
        new AudioEncoderSkipMessage();

    public AudioEncoderSkipMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "should not record audio, no need to setup audio encoder";
    }
}
