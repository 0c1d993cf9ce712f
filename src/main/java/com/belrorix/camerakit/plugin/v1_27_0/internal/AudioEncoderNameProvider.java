/*
 * Singleton no-argument function whose invoke always returns the fixed text "config audio
 * encoder".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AudioEncoderNameProvider extends LambdaBase implements NoArgFunction {
    public static final AudioEncoderNameProvider INSTANCE = new AudioEncoderNameProvider();

    public AudioEncoderNameProvider() {
        // takes no arguments
        super(0);
    }

    @Override
    public final Object invoke() {
        return "config audio encoder";
    }
}
