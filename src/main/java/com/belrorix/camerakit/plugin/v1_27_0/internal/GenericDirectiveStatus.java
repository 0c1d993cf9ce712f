package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The stream of a configuration value that is missing: it completes at once without a value.
 */
public final class GenericDirectiveStatus extends Observable3 {
    public static final GenericDirectiveStatus INSTANCE = new GenericDirectiveStatus();

    @Override
    public final void subscribeActual(Subscriber2 subscriber) {
        subscriber.onSubscribe(EmptyQueueDisposable.INSTANCE);
        subscriber.onComplete();
    }
}
