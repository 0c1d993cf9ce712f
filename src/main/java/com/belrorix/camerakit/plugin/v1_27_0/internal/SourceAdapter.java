package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Runs the source for its side effects: its items are dropped, its end (completion or error) is
 * passed on.
 */
public final class SourceAdapter extends SourceObservable2 {

    public SourceAdapter(Publisher2 source) {
        super(source);
    }

    @Override
    public final void subscribeActual(Subscriber2 observer) {
        source.subscribe(new Subscriber2() {
            @Override
            public void onSubscribe(Disposable2 disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onNext(Object value) {
            }

            @Override
            public void onError(Throwable t) {
                observer.onError(t);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}
