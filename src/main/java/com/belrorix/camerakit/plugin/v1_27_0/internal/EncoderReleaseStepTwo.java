package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Second release step of an encoder: its codec is released.
 */
public final class EncoderReleaseStepTwo extends LambdaBase implements NoArgFunction {
    public final AsyncMediaEncoder encoder;

    public EncoderReleaseStepTwo(AsyncMediaEncoder encoder) {
        super(0);
        this.encoder = encoder;
    }

    @Override
    public final Object invoke() {
        encoder.getCodecSession().release();
        return UnitValue.INSTANCE;
    }
}
