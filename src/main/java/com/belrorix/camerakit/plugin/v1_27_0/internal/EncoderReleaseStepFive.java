package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Last release step of an encoder: it is marked released, and whoever waits for its end is told.
 */
public final class EncoderReleaseStepFive extends LambdaBase implements NoArgFunction {
    public final AsyncMediaEncoder encoder;

    public EncoderReleaseStepFive(AsyncMediaEncoder encoder) {
        super(0);
        this.encoder = encoder;
    }

    @Override
    public final Object invoke() {
        encoder.isReleased.set(true);
        encoder.getPayload().onComplete();
        return UnitValue.INSTANCE;
    }
}
