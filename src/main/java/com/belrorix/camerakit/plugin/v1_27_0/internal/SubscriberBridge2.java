/*
 * Stores its own upstream Disposable in itself, because it extends AtomicReference, and setOnce
 * allows that reference to be set only once. On completion or error it clears the owner's
 * innerActive flag and calls drain, so the owner can move on.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Inner observer that reports completion or failure back to its {@link ConcatMapCompletable} owner.
 */
public final class SubscriberBridge2
        extends AtomicReference
        implements Subscriber3 {

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void onError(Throwable e) {
        ConcatMapCompletable parent = owner;
        // An error is acted on only if the owner's error container accepts it; outside END mode
        // the upstream is also cancelled at once.
        if (parent.errors.tryAddError(e)) {
            if (parent.errorMode != FlushPolicy.END) {
                parent.upstream.cancel();
            }
            parent.innerActive = false;
            parent.drain();
        }
    }

    @Override
    public final void onComplete() {
        ConcatMapCompletable parent = owner;
        // The flag is cleared before drain so that the drain pass treats the inner source as
        // finished.
        parent.innerActive = false;
        parent.drain();
    }

    public final ConcatMapCompletable owner;

    public SubscriberBridge2(ConcatMapCompletable owner) {
        this.owner = owner;
    }
}
