/*
 * Subscriber that turns a stream into a single result: it counts onNext items and succeeds with
 * the one at targetIndex, disposing upstream. If the stream completes first, it succeeds with
 * defaultValue, or fails with NoSuchElementException when defaultValue is null. The done flag
 * makes the first terminal outcome win; later items and completions are ignored, and later errors
 * go to SchedulerPlugins.onError.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.NoSuchElementException;

public final class ElementAtSubscriber implements Subscriber2, Disposable2 {
    public boolean done;
    public final SingleObserver2 downstream;
    public final Object defaultValue;
    public final long targetIndex;
    public Disposable2 upstream;
    public long count = 0;

    public ElementAtSubscriber(SingleObserver2 singleObserver22, long j, Object obj) {
        this.downstream = singleObserver22;
        this.targetIndex = j;
        this.defaultValue = obj;
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            Object obj = this.defaultValue;
            if (obj != null) {
                this.downstream.onSuccess(obj);
            } else {
                this.downstream.onError(new NoSuchElementException());
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            SchedulerPlugins.onError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        if (!this.done) {
            long j = this.count;
            // With targetIndex 2, items a, b, c see count 0, 1, 2, so c is the success value.
            if (j == this.targetIndex) {
                this.done = true;
                this.upstream.dispose();
                this.downstream.onSuccess(obj);
                return;
            }
            this.count = 1 + j;
        }
    }

    @Override
    public final void onSubscribe(Disposable2 disposable2) {
        // Only the first upstream is accepted; validate rejects a second subscription.
        if (DisposableHelper.validate(this.upstream, disposable2)) {
            this.upstream = disposable2;
            this.downstream.onSubscribe(this);
        }
    }
}
