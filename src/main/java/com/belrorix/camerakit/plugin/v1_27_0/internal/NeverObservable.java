/*
 * A shared stream that hands each subscriber EmptyQueueDisposable.NEVER and then emits nothing
 * further.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NeverObservable extends Observable2 {
    public static final NeverObservable INSTANCE = new NeverObservable();

    @Override
    public final void subscribeActual(Subscriber2 subscriber2) {
        subscriber2.onSubscribe(EmptyQueueDisposable.NEVER);
    }
}
