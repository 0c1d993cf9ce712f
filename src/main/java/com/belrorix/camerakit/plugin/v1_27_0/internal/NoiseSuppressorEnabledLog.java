/*
 * Zero-argument function holding a NoiseSuppressorResult; the log text, which includes the
 * result's enabled value, is built only when invoke runs.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoiseSuppressorEnabledLog extends LambdaBase implements NullaryFunction {
    public final NoiseSuppressorResult result;

    public NoiseSuppressorEnabledLog(NoiseSuppressorResult noiseSuppressorResult) {
        super(0);
        this.result = noiseSuppressorResult;
    }

    @Override
    public final Object invoke() {
        return "NoiseSuppressor enabled with result " + this.result.enabled;
    }
}
