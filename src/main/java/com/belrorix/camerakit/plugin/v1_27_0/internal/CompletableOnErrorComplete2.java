/*
 * Forwards the source's disposable and completion unchanged, and turns any error into a
 * completion.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Completes instead of failing.
 */
public final class CompletableOnErrorComplete2 extends PublisherSource {
    public final PublisherSource source;

    public CompletableOnErrorComplete2(PublisherSource source) {
        this.source = source;
    }

    @Override
    protected final void subscribeActual(Subscriber3 observer) {
        source.subscribe(new Subscriber3() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                // The throwable is dropped here: neither the downstream nor the global handler
                // sees it.
                observer.onComplete();
            }
        });
    }
}
