package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

/**
 * Log message for a step of the async audio recording component that was disposed.
 */
public final class DisposedMessageSupplier extends LambdaBase implements Function0 {
    public final String name;

    public DisposedMessageSupplier(String name) {
        super(0);
        this.name = name;
    }

    @Override
    public final Object invoke() {
        return name + " is disposed";
    }
}
