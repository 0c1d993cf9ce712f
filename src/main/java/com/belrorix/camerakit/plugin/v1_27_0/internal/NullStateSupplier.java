package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

/**
 * Supplies no state: an encoder's input/output state starts out empty.
 */
public final class NullStateSupplier extends LambdaBase implements Function0 {
    public static final NullStateSupplier INSTANCE = new NullStateSupplier();

    public NullStateSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
