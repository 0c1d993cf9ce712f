package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayDeque;

/**
 * {@link ValueSupplier3} which creates a new, empty {@link ArrayDeque} on each call.
 */
public final class ArrayDequeFactory implements ValueSupplier3 {

    @Override
    public final Object get() {
        return new ArrayDeque<>();
    }
}
