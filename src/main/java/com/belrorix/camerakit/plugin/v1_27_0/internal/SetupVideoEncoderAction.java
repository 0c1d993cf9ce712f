/*
 * Shared no-argument function whose invoke always returns the fixed label setupVideoEncoder.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SetupVideoEncoderAction extends LambdaBase implements NoArgFunction {
    public final static SetupVideoEncoderAction INSTANCE = new SetupVideoEncoderAction();

    public SetupVideoEncoderAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "setupVideoEncoder";
    }
}
