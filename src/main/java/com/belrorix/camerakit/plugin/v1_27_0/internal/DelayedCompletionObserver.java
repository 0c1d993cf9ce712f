/*
 * Passes items and errors from a source to a downstream subscriber. If that source completes
 * without having emitted anything, it subscribes to the parent publisher instead of completing, so
 * the parent acts as a fallback. Only the first empty completion triggers the switch.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DelayedCompletionObserver<T> implements Subscriber2 {
    public final Subscriber2 downstream;
    public boolean pending;
    public final Publisher2 parent;
    public final ReferenceDisposable disposables;

    public DelayedCompletionObserver(Subscriber2 subscriber2, Publisher2 publisher) {
        this.downstream = subscriber2;
        this.parent = publisher;
        this.pending = true;
        this.disposables = new ReferenceDisposable();
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        ReferenceDisposable referenceDisposable = this.disposables;
        referenceDisposable.getClass();
        DisposableHelper.set(referenceDisposable, disposable);
    }

    @Override
    public final void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        // Nothing was emitted yet: switch to the fallback source instead of completing.
        if (this.pending) {
            this.pending = false;
            // The same observer is reused, and pending is now false, so the fallback's completion
            // is forwarded downstream.
            this.parent.subscribe(this);
        } else {
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onNext(Object t) {
        if (this.pending) {
            // After the first item, a later completion goes downstream instead of re-subscribing.
            this.pending = false;
        }
        this.downstream.onNext(t);
    }
}
