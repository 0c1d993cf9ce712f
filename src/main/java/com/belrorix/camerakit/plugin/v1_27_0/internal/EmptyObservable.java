/*
 * A shared stream that, on each subscription, gives the observer an already-disposed handle and
 * then completes it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A stream that completes at once without emitting.
 */
public final class EmptyObservable extends Observable3 {
    public static final EmptyObservable INSTANCE = new EmptyObservable();

    private EmptyObservable() {
    }

    @Override
    protected final void subscribeActual(Subscriber2 observer) {
        observer.onSubscribe(DisposableHelper.DISPOSED);
        observer.onComplete();
    }
}
