package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IntSetter implements Sink2 {

    public final LensCoreImageProcessor processor;

    public IntSetter(LensCoreImageProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final void accept(Object value) {
        // Any Number is accepted; intValue drops a fractional part, so 90.7 becomes 90.
        int i = ((Number) value).intValue();
        processor.sensorRotation = i;
    }
}
