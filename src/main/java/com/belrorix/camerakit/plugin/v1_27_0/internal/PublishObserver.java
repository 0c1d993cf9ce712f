/*
 * Sits between one upstream source and its PublishDisposable children, relaying onNext, onError
 * and onComplete to each child's downstream. remove swaps in a smaller copy of the array using
 * compareAndSet. dispose clears this observer from the shared parent reference and disposes the
 * upstream handle that onSubscribe stored.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The AtomicReference holds the current PublishDisposable array, which is never changed in place.
 * EMPTY and TERMINATED are both empty and are told apart only by identity.
 */
public final class PublishObserver extends AtomicReference implements Subscriber2, Disposable2 {
    public static final PublishDisposable[] EMPTY = new PublishDisposable[0];
    public static final PublishDisposable[] TERMINATED = new PublishDisposable[0];
    public final AtomicReference disposable;
    public final AtomicReference parent;
    public final AtomicBoolean subscribed = new AtomicBoolean();
    public Throwable error;

    public PublishObserver(AtomicReference subject) {
        parent = subject;
        disposable = new AtomicReference<>();
        // Starting from EMPTY rather than null means the array casts in every method never meet
        // null.
        lazySet(EMPTY);
    }


    @Override
    public boolean isDisposed() {
        return get() == TERMINATED;
    }

    @Override
    public void onComplete() {
        disposable.lazySet(DisposableHelper.DISPOSED);
        for (PublishDisposable inner : (PublishDisposable[]) getAndSet(TERMINATED)) {
            inner.downstream.onComplete();
        }
    }

    public void remove(PublishDisposable inner) {
        PublishDisposable[] a;
        PublishDisposable[] b;
        // Retries until compareAndSet installs a copy without inner, so concurrent removals never
        // overwrite each other. An empty array, whether EMPTY or TERMINATED, or a missing inner
        // leaves the state unchanged. Example: [x, y, z] with inner y gives j = 1, copies x, then
        // copies z from index 2 to index 1, yielding [x, z].
        do {
            a = (PublishDisposable[]) get();
            int n = a.length;
            if (n == 0) {
                return;
            }

            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == inner) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            if (n == 1) {
                b = EMPTY;
            } else {
                b = new PublishDisposable[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
        } while (!compareAndSet(a, b));
    }

    @Override
    public void dispose() {
        // Drops all children without notifying them; parent is cleared only if it still points at
        // this observer.
        getAndSet(TERMINATED);
        parent.compareAndSet(this, null);
        DisposableHelper.dispose(disposable);
    }

    @Override
    public void onError(Throwable e) {
        // A DISPOSED handle means a terminal event has already run, so a late error goes to
        // SchedulerPlugins.onError.
        if (disposable.get() != DisposableHelper.DISPOSED) {
            error = e;
            disposable.lazySet(DisposableHelper.DISPOSED);
            for (PublishDisposable inner : (PublishDisposable[]) getAndSet(TERMINATED)) {
                inner.downstream.onError(e);
            }
        } else {
            SchedulerPlugins.onError(e);
        }
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        DisposableHelper.set(disposable, d);
    }

    @Override
    public void onNext(Object t) {
        for (PublishDisposable inner : (PublishDisposable[]) get()) {
            inner.downstream.onNext(t);
        }
    }
}
