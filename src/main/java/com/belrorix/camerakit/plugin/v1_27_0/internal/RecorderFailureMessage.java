/*
 * Message supplier, shared as INSTANCE, that returns the fixed text saying the recorder could not
 * be prepared.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RecorderFailureMessage extends LambdaBase implements MessageSupplier {
    public static final RecorderFailureMessage INSTANCE = new RecorderFailureMessage();

    public RecorderFailureMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed to prepare recorder";
    }
}
