package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * First release step of an encoder: its codec stops taking input and giving output.
 */
public final class EncoderReleaseStepOne extends LambdaBase implements NoArgFunction {
    public final AsyncMediaEncoder encoder;

    public EncoderReleaseStepOne(AsyncMediaEncoder encoder) {
        super(0);
        this.encoder = encoder;
    }

    @Override
    public final Object invoke() {
        encoder.getCodecSession().stop();
        return UnitValue.INSTANCE;
    }
}
