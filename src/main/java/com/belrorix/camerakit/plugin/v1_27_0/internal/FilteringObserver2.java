/*
 * Relays a stream to a downstream subscriber but drops leading items. Items that match the
 * predicate are skipped until the first one that does not match, and after that every item passes
 * through unchecked. Disposal and the disposed-state query go to the upstream handle received in
 * onSubscribe, so they need onSubscribe to have run first. Completion and errors go straight
 * downstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FilteringObserver2 implements Subscriber2, Disposable2 {
    public final Subscriber2 downstream;
    public final Predicate filter;
    /**
     * Set once the first non-matching item arrives, after which the predicate is never called
     * again.
     */
    public boolean done;
    public Disposable2 upstream;

    public FilteringObserver2(Subscriber2 downstream, Predicate predicate) {
        this.downstream = downstream;
        this.filter = predicate;
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        // The downstream learns of this wrapper only when validate accepts the new handle.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object obj) {
        // Items are skipped while the predicate matches; afterwards everything passes through
        if (!this.done) {
            boolean test;
            try {
                test = this.filter.test(obj);
                if (test) {
                    return;
                }
            } catch (Throwable th) {
                // After throwIfFatal, upstream is disposed and the error is passed down, and the
                // failing item is never delivered.
                ErrorReporter2.throwIfFatal(th);
                this.upstream.dispose();
                this.downstream.onError(th);
                return;
            }
            // For items 1, 2, 5, 1 with the predicate x < 3, items 1 and 2 are dropped, and 5 and
            // then the second 1 both reach downstream.
            this.done = true;
        }
        this.downstream.onNext(obj);
    }
}
