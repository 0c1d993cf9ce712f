/*
 * A no-argument function whose invoke always returns the fixed text saying that no noise
 * suppressor is available.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoiseSuppressorUnavailable extends LambdaBase implements NullaryFunction {
    public static final NoiseSuppressorUnavailable INSTANCE = new NoiseSuppressorUnavailable();

    public NoiseSuppressorUnavailable() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "NoiseSuppressor is not available";
    }
}
