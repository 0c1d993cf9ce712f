/*
 * Shared zero-argument function whose invoke always returns the fixed text "Waiting for stopping".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class WaitingForStopMessage extends LambdaBase implements kotlin.jvm.functions.Function0 {

    @Override
    public final Object invoke() {
        return "Waiting for stopping";
    }

    public static final WaitingForStopMessage INSTANCE = new WaitingForStopMessage();

    public WaitingForStopMessage() {
        super(0);
    }
}
