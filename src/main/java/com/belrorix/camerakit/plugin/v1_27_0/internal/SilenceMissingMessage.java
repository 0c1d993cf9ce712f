/*
 * Supplies a fixed log message on each invoke, saying no start timestamp exists so silence goes
 * uncompensated; one shared INSTANCE serves all.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SilenceMissingMessage extends LambdaBase implements NullaryFunction {
    public static final SilenceMissingMessage INSTANCE = new SilenceMissingMessage();

    public SilenceMissingMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "No start timestamp, silence is not compensated";
    }
}
