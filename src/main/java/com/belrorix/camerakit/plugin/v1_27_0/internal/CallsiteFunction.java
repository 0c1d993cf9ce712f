package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayDeque;

/**
 * Puts a callsite on top of a thread's callsite stack.
 */
public final class CallsiteFunction {
    public final Object callsite;

    public CallsiteFunction(Object callsite) {
        this.callsite = callsite;
    }

    public final Object invoke(Object stack) {
        return ((ArrayDeque) stack).add(this.callsite);
    }
}
