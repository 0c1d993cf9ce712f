/*
 * Shared singleton whose get returns null. Its subscription signals onSubscribe with
 * EmptyQueueDisposable and then completes without emitting a value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NullSupplier extends Publisher3 implements ValueSupplier2 {
    public static final NullSupplier INSTANCE;
    
    static {
        INSTANCE = new NullSupplier();
    }
    
    @Override
    public final Object get() {
        return null;
    }
    
    @Override
    public final void subscribeActual(final SingleObserver observer) {
        observer.onSubscribe(EmptyQueueDisposable.INSTANCE);
        observer.onComplete();
    }
}
