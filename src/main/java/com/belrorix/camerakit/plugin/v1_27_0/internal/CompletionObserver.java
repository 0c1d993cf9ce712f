/*
 * Observes one inner source and adds its disposable to the holder's shared set. Completion or
 * error disposes the whole set and then forwards the signal downstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CompletionObserver implements Downstream {
    public final CompletionHolder delegate;

    public CompletionObserver(CompletionHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onComplete() {
        this.delegate.disposables.dispose();
        this.delegate.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable e) {
        this.delegate.disposables.dispose();
        this.delegate.downstream.onError(e);
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        this.delegate.disposables.add(d);
    }
}
