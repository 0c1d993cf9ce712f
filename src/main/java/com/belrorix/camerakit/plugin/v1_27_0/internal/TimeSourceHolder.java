package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;

/**
 * Gives a new Calendar for the current time in the default zone on each call.
 */
public final class TimeSourceHolder extends LambdaBase implements Function0 {
    public static final TimeSourceHolder INSTANCE = new TimeSourceHolder();

    public TimeSourceHolder() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Calendar.getInstance();
    }
}
