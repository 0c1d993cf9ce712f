/*
 * Singleton stream that, on subscription, only passes the observer an empty subscription and never
 * emits, completes or fails.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ProcessorConfigurer extends BaseStream {
    public static final ProcessorConfigurer INSTANCE = new ProcessorConfigurer();

    @Override
    public final void subscribeActual(Observer2 observer) {
        observer.onSubscribe(EmptySubscription.INSTANCE);
    }
}
