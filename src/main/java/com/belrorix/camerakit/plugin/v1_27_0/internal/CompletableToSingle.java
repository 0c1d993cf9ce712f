/*
 * Turns a completable into a single: each signal of the source is passed to the single observer,
 * with completion becoming onSuccess of the stored value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Ends with the given value when the completable source completes; hands on its error.
 */
public final class CompletableToSingle extends AbstractSource5 {
    public final Observable source;
    public final Object value;

    public CompletableToSingle(Observable source, Object value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public void subscribeActual(SingleObserver2 observer) {
        source.subscribe(new Downstream() {
            @Override
            public void onSubscribe(Disposable2 d) {
                // The source's disposable is passed on unchanged, so disposing the single disposes
                // the source.
                observer.onSubscribe(d);
            }

            @Override
            public void onComplete() {
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }
        });
    }
}
