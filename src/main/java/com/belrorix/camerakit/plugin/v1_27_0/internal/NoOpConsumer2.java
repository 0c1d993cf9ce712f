/*
 * A single shared consumer whose accept drops each value it gets, for callers that need a consumer
 * but no effect.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Ignores every value; toString reports "EmptyConsumer".
 */
public final class NoOpConsumer2 implements ValueConsumer {
    public static final NoOpConsumer2 INSTANCE = new NoOpConsumer2();

    @Override
    public final void accept(Object t) {
    }

    @Override
    public final String toString() {
        return "EmptyConsumer";
    }
}
