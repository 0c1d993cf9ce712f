/*
 * A shared, stateless source that hands each subscriber an empty disposable and then completes it,
 * with nothing else in between.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Completes at once for every subscriber.
 */
public final class CompletedCompletable extends PublisherSource {
    public static final CompletedCompletable INSTANCE = new CompletedCompletable();

    @Override
    protected final void subscribeActual(Subscriber3 observer) {
        observer.onSubscribe(EmptyQueueDisposable.INSTANCE);
        observer.onComplete();
    }
}
