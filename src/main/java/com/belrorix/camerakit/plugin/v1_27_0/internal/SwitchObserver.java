/*
 * Forwards events to the downstream subscriber. On the first completion it subscribes to a
 * fallback publisher instead of completing; a later completion, or one with no fallback, completes
 * downstream. Its own atomic reference holds the current upstream disposable, and that reference
 * is replaced as each source subscribes.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchObserver
    extends AtomicReference<Disposable2>
    implements Subscriber2, Downstream, Disposable2
{
    public final Subscriber2 downstream;
    public Publisher2 fallback;

    public SwitchObserver(Subscriber2 actual, Publisher2 fallback) {
        this.fallback = fallback;
        this.downstream = actual;
    }

    @Override public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override public final void onSubscribe(Disposable2 d) {
        // onSubscribe runs again when the fallback subscribes, so the held disposable is replaced
        // rather than set once.
        DisposableHelper.replace(this, d);
    }

    @Override public final void onNext(Object t) {
        downstream.onNext(t);
    }

    @Override public final void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override public final void onComplete() {
        Publisher2 fallback = this.fallback;
        if (fallback == null) {
            downstream.onComplete();
        } else {
            // Clearing fallback before subscribing means the fallback's own completion reaches
            // downstream instead of subscribing again.
            this.fallback = null;
            // Subscribing with this observer keeps the same downstream and the same disposable
            // slot across the switch.
            fallback.subscribe(this);
        }
    }
}
