package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Keeps the processor's sensor rotation at the latest display rotation.
 */
public final class IntSetter implements ErrorConsumer2 {
    public final LensCoreImageProcessor target;

    public IntSetter(LensCoreImageProcessor target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        target.sensorRotation = ((Number) obj).intValue();
    }
}
