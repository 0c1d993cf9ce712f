/*
 * Child observer that keeps its own upstream subscription in the inherited AtomicReference and
 * reports its end to a parent ResultObserver. On either error or completion it first removes
 * itself from the parent's composite, so the parent stops tracking it, and then forwards the
 * signal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver extends AtomicReference implements Subscriber3, Disposable {
    public final ResultObserver parent;

    public InnerObserver(ResultObserver parent) {
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.replace(this, d);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onError(Throwable e) {
        ResultObserver parent = this.parent;
        parent.composite.remove(this);
        parent.onError(e);
    }

    @Override
    public final void onComplete() {
        ResultObserver parent = this.parent;
        parent.composite.remove(this);
        parent.onComplete();
    }
}
