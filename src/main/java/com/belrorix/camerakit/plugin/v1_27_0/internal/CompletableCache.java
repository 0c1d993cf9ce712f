/*
 * Shares one run of a completable source among many subscribers. The first subscription also
 * subscribes to the source. Each subscriber that arrives before the end is listed as a wrapper
 * that drops signals once that subscriber has disposed. terminate stores the end signal and fans
 * it out to the list. done, error and the list are guarded by the object's monitor, while started
 * alone decides which subscription starts the source.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subscribes to the source once, on the first subscription, and gives every subscriber, early or
 * late, the source's completion or error.
 */
public final class CompletableCache extends Observable {
    public final Observable source;
    /**
     * Flips to true on the first subscription, so only that one subscribes to the source.
     */
    public final AtomicBoolean started = new AtomicBoolean();
    public final List<Downstream> observers = new ArrayList<>();
    /**
     * Set together with error under the lock in terminate; error stays null for a completion.
     */
    public boolean done;
    public Throwable error;

    public CompletableCache(Observable source) {
        this.source = source;
    }

    @Override
    protected final void subscribeActual(Downstream observer) {
        AtomicReferenceDisposable disposable = Disposables2.empty();
        observer.onSubscribe(disposable);
        boolean added;
        synchronized (this) {
            // A subscriber that finds done already set is not listed, and gets the stored signal
            // at the end of this method instead.
            added = !done;
            if (added) {
                observers.add(new Downstream() {
                    @Override
                    public void onSubscribe(Disposable2 d) {
                    }

                    @Override
                    public void onComplete() {
                        if (!disposable.isDisposed()) {
                            observer.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!disposable.isDisposed()) {
                            observer.onError(e);
                        }
                    }
                });
            }
        }
        // Comes after the listing step, so even a source that ends synchronously finds this
        // subscriber in the list.
        if (started.compareAndSet(false, true)) {
            source.subscribe(new Downstream() {
                @Override
                public void onSubscribe(Disposable2 d) {
                }

                @Override
                public void onComplete() {
                    terminate(null);
                }

                @Override
                public void onError(Throwable e) {
                    terminate(e);
                }
            });
        }
        // A subscriber that came after the end gets the stored end signal.
        if (!added && !disposable.isDisposed()) {
            if (error != null) {
                observer.onError(error);
            } else {
                observer.onComplete();
            }
        }
    }

    final void terminate(Throwable e) {
        List<Downstream> current;
        synchronized (this) {
            error = e;
            done = true;
            // The list is copied and cleared under the lock and signalled outside it, so callbacks
            // run without the monitor held and each listed subscriber is signalled once.
            current = new ArrayList<>(observers);
            observers.clear();
        }
        for (Downstream o : current) {
            if (e != null) {
                o.onError(e);
            } else {
                o.onComplete();
            }
        }
    }
}
