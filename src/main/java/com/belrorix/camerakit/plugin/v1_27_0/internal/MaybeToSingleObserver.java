/*
 * Turns a source that may end without a value into one that always ends with a single result. A
 * value or an error passes through unchanged; completion with no value delivers defaultValue, or a
 * NoSuchElementException when defaultValue is null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.NoSuchElementException;

public final class MaybeToSingleObserver implements SingleObserver, Disposable2 {

    public final SingleObserver2 downstream;
    public Disposable2 upstream;
    public final Object defaultValue;

    public MaybeToSingleObserver(SingleObserver2 downstream, Object defaultValue) {
        this.downstream = downstream;
        this.defaultValue = defaultValue;
    }

    @Override
    public final boolean isDisposed() {
        // onSubscribe must have run first, because upstream is null until then.
        return upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        // Every terminal event replaces upstream with DISPOSED, so isDisposed afterwards reports
        // on DISPOSED rather than on the finished upstream.
        upstream = DisposableHelper.DISPOSED;
        Object obj = defaultValue;
        if (obj != null) {
            downstream.onSuccess(obj);
        } else {
            downstream.onError(new NoSuchElementException("The MaybeSource is empty"));
        }
    }

    @Override
    public final void dispose() {
        upstream.dispose();
        upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public final void onError(Throwable th) {
        upstream = DisposableHelper.DISPOSED;
        downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        // validate lets only the first upstream through. Downstream receives this wrapper, so its
        // dispose call reaches upstream through the method above.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        upstream = DisposableHelper.DISPOSED;
        downstream.onSuccess(obj);
    }
}
