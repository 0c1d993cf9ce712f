/*
 * A zero-argument function whose invoke always returns the shared WallClock instance, with
 * INSTANCE as a reusable copy.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class ClockProvider extends LambdaBase implements Function0 {
    public static final ClockProvider INSTANCE = new ClockProvider();

    public ClockProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return WallClock.INSTANCE;
    }
}
