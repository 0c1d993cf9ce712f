package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Holds no state; produce() always returns the same fixed text, so the shared INSTANCE is enough.
 */
public final class WarmUpWaitLabel extends LambdaBase implements ValueSource {
    public static final WarmUpWaitLabel INSTANCE = new WarmUpWaitLabel();

    public WarmUpWaitLabel() {
        super(0);
    }

    @Override
    public final Object produce() {
        return "Wait until warm up completed";
    }
}
