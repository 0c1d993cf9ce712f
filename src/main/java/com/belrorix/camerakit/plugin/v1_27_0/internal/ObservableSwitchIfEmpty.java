package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Mirrors the source; a source that completes without an item is followed by the other source.
 */
public final class ObservableSwitchIfEmpty extends SourceObservable2 {
    public final Publisher2 other;

    public ObservableSwitchIfEmpty(Publisher2 source, Publisher2 other) {
        super(source);
        this.other = other;
    }

    @Override
    public final void subscribeActual(Subscriber2 observer) {
        // One disposable for the downstream; it holds whichever source is current.
        AtomicDisposable2 current = new AtomicDisposable2();
        observer.onSubscribe(current);
        source.subscribe(new Subscriber2() {
            boolean empty = true;

            @Override
            public void onSubscribe(Disposable2 disposable) {
                DisposableHelper.replace(current.disposableRef, disposable);
            }

            @Override
            public void onNext(Object value) {
                empty = false;
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable t) {
                observer.onError(t);
            }

            @Override
            public void onComplete() {
                if (empty) {
                    empty = false;
                    other.subscribe(this);
                } else {
                    observer.onComplete();
                }
            }
        });
    }
}
