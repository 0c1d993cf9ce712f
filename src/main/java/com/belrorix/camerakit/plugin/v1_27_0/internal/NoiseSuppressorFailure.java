/*
 * A no-argument function whose invoke always returns the fixed text reporting that noise
 * suppressor creation failed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoiseSuppressorFailure extends LambdaBase implements NullaryFunction {
    public static final NoiseSuppressorFailure INSTANCE = new NoiseSuppressorFailure();

    public NoiseSuppressorFailure() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "NoiseSuppressor creation failed";
    }
}
