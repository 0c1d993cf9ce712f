package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Fourth release step of an encoder: the outputs it still held are dropped.
 */
public final class EncoderReleaseStepFour extends LambdaBase implements NoArgFunction {
    public final AsyncMediaEncoder encoder;

    public EncoderReleaseStepFour(AsyncMediaEncoder encoder) {
        super(0);
        this.encoder = encoder;
    }

    @Override
    public final Object invoke() {
        synchronized (encoder.outputQueue) {
            encoder.outputQueue.entries.clear();
        }
        encoder.outputBuffers.clear();
        return UnitValue.INSTANCE;
    }
}
