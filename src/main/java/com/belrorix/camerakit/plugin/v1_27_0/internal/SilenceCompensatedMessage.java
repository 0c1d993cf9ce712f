/*
 * Supplies a fixed log message on each invoke, saying silence was already compensated; the one
 * shared INSTANCE serves every caller.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SilenceCompensatedMessage extends LambdaBase implements NullaryFunction {
    public static final SilenceCompensatedMessage INSTANCE = new SilenceCompensatedMessage();

    public SilenceCompensatedMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Silence is already compensated";
    }
}
