/*
 * Merges an array of completable sources into one completion. subscribeActual subscribes a single
 * counting observer to every source and shares a DisposeOnClose set and an AtomicBoolean with it.
 * It then signals that observer once more itself after the loop.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletableAmbArray extends PublisherSource {
    public final Source2[] sources;

    public CompletableAmbArray(Source2[] sources2) {
        this.sources = sources2;
    }

    @Override
    public final void subscribeActual(Subscriber3 observer) {
        DisposeOnClose set = new DisposeOnClose();
        AtomicBoolean once = new AtomicBoolean();
        // The count is sources.length + 1, and parent.onComplete() after the loop uses the extra
        // one. With 2 sources the count is 3, so finishing the subscription loop is part of
        // completion.
        CountingCompletionObserver parent = new CountingCompletionObserver(observer, once, set, this.sources.length + 1);
        observer.onSubscribe(parent);
        Source2[] sourceArr = this.sources;
        for (Source2 c : sourceArr) {
            // Stops subscribing further sources as soon as the shared set has been disposed.
            if (set.disposed) {
                return;
            }
            // A null entry disposes the set and reports a NullPointerException through the parent,
            // and no later source is subscribed.
            if (c == null) {
                NullPointerException npe = new NullPointerException("A completable source is null");
                set.dispose();
                parent.onError(npe);
                return;
            }
            ((PublisherSource) c).subscribe(parent);
        }
        parent.onComplete();
    }
}
