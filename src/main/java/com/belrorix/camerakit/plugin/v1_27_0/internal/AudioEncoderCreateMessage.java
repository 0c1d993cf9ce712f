/*
 * Supplies the constant text "create audio encoder" as a no-argument function; callers can reuse
 * the shared INSTANCE, since it holds no state.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class AudioEncoderCreateMessage extends LambdaBase implements Function0 {
    public static final AudioEncoderCreateMessage INSTANCE = new AudioEncoderCreateMessage();

    public AudioEncoderCreateMessage() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "create audio encoder";
    }
}
