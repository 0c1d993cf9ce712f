package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayDeque;

import kotlin.jvm.functions.Function0;

/**
 * Makes the empty callsite stack of a thread.
 */
public final class SecondaryResourceSupplier implements Function0<Object> {
    public static final SecondaryResourceSupplier INSTANCE = new SecondaryResourceSupplier();

    @Override
    public final Object invoke() {
        return new ArrayDeque();
    }
}
