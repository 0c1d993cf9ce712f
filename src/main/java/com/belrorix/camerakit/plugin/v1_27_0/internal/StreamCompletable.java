/*
 * Turns a single-value source into a completion-only one. Each subscriber gets an inner observer
 * that forwards the subscription handle, maps success to onComplete and passes errors through.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Completes when the single source succeeds, dropping its value, or fails with its error.
 */
public final class StreamCompletable extends PublisherSource {
    public final AbstractSource5 single;

    public StreamCompletable(AbstractSource5 single) {
        this.single = single;
    }

    @Override
    protected final void subscribeActual(Subscriber3 observer) {
        single.subscribe(new SingleObserver2() {
            @Override
            public void onSubscribe(Disposable2 d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onSuccess(Object value) {
                // The success value is dropped; only the fact of success reaches the observer.
                observer.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }
        });
    }
}
