/*
 * Empty stream singleton: each subscriber gets an empty subscription and then immediate
 * completion, and as a scalar supplier it yields null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoOpCallback extends BaseStream implements ScalarValueSupplier {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final Object get() {
        return null;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        observer.onSubscribe(EmptySubscription.INSTANCE);
        observer.onComplete();
    }
}
