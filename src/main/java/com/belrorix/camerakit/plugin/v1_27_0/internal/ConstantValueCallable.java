/*
 * Holds one EncoderStateException and returns it unchanged from call, get and apply; apply ignores
 * its input.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Callable;

public final class ConstantValueCallable implements Callable, ValueSupplier2, Transformer2 {
    public final Object value;

    public ConstantValueCallable(EncoderStateException value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object input) {
        return this.value;
    }

    @Override
    public final Object call() {
        return this.value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
