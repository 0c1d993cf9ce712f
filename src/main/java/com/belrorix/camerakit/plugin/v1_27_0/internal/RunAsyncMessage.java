package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

/**
 * Log message for the start of an asynchronous audio recording run.
 */
public final class RunAsyncMessage extends Lambda2 implements Function0<Object> {
    public static final RunAsyncMessage INSTANCE = new RunAsyncMessage();

    public RunAsyncMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Running audio recording asynchronously";
    }
}
