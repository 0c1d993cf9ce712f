package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ClockProvider extends LambdaBase implements Function0 {
    public static final ClockProvider INSTANCE = new ClockProvider();

    public ClockProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Returns a new Clock on every call instead of a shared one.
        return new Clock();
    }
}
