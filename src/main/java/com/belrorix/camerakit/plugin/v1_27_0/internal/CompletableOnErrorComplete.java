package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Completes instead of failing.
 */
public final class CompletableOnErrorComplete extends Observable {
    public final Observable source;

    public CompletableOnErrorComplete(Observable source) {
        this.source = source;
    }

    @Override
    protected final void subscribeActual(Downstream observer) {
        source.subscribe(new Downstream() {
            @Override
            public void onSubscribe(Disposable2 d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                observer.onComplete();
            }
        });
    }
}
