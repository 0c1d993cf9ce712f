/*
 * Stateless singleton Function0 whose invoke returns the fixed string "setupAudioEncoder" on every
 * call; its superclass receives 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class SetupAudioEncoderName extends LambdaBase implements Function0 {
    public static final SetupAudioEncoderName INSTANCE = new SetupAudioEncoderName();

    public SetupAudioEncoderName() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "setupAudioEncoder";
    }
}
