/*
 * Each subscriber is wrapped in a subscriber that passes the upstream disposable, values and
 * errors through unchanged and records in one flag whether any value has passed. Only completion
 * differs: when nothing was emitted, the default item goes out before onComplete. A source that
 * fails without emitting gets no default.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Mirrors the source; a source that completes without an item emits the default item first.
 */
public final class ObservableDefaultIfEmpty extends SourceObservable2 {
    public final Object defaultItem;

    public ObservableDefaultIfEmpty(Publisher2 source, Object defaultItem) {
        super(source);
        this.defaultItem = defaultItem;
    }

    @Override
    public final void subscribeActual(Subscriber2 observer) {
        source.subscribe(new Subscriber2() {
            // The flag is per subscription, so each subscriber tracks emptiness independently.
            boolean empty = true;

            @Override
            public void onSubscribe(Disposable2 disposable) {
                observer.onSubscribe(disposable);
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
                    observer.onNext(defaultItem);
                }
                observer.onComplete();
            }
        });
    }
}
