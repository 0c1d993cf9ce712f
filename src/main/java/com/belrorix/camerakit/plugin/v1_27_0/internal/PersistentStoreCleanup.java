/*
 * Turns a maximum age into a completable task: it computes a cutoff time from the dispatcher's
 * clock and subscribes the repository's eviction of older entries when the returned source is
 * subscribed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

/**
 * Maps a maximum age in milliseconds to the task that evicts the persisted lenses stored before
 * now minus that age.
 */
public final class PersistentStoreCleanup implements ValueMapper4 {
    public final LensesPersistentStoreSource source;

    public PersistentStoreCleanup(LensesPersistentStoreSource source) {
        this.source = source;
    }

    @Override
    public final Object map(Object maxAgeMillis) {
        // Cutoff is now minus the age; with now at 10,000 ms and a max age of 3,000, entries older
        // than 7,000 are evicted.
        long maxTimestamp = this.source.dispatcher.now(TimeUnit.MILLISECONDS) - ((Number) maxAgeMillis).longValue();
        Observable eviction = ((PreferencesCache) this.source.persistenceRepository).evictOlderThan(maxTimestamp);
        // The wrapper passes on only the subscription, completion and error of the eviction.
        return new PublisherSource() {
            @Override
            protected void subscribeActual(Subscriber3 observer) {
                eviction.subscribe(new Downstream() {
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
                        observer.onError(e);
                    }
                });
            }
        };
    }
}
