/*
 * Observable that on subscription only hands the observer EmptyQueueDisposable.NEVER; it emits no
 * items, errors or completion of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NeverRetryPolicy extends Observable {
    public static final NeverRetryPolicy INSTANCE = new NeverRetryPolicy();

    @Override
    protected final void subscribeActual(Downstream disposableObserver) {
        disposableObserver.onSubscribe(EmptyQueueDisposable.NEVER);
    }
}
