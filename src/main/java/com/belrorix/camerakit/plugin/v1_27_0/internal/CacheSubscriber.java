/*
 * On subscription, looks up the entry that CodecHost holds under requestId and, if one exists,
 * starts a chain that runs RequestLauncher on it and then ScheduledCall2 when the chain ends. The
 * chain's subscription is stored in the caller's SubscriberSlot. A slot that is already disposed
 * gets no chain, and the request id is released at once instead.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class CacheSubscriber implements OnSubscribeAction {

    public final CodecHost core;
    public final long requestId;
    public final Supplier2 onStarted;
    public final Object request;
    public final Object extra;
    public final ValueMapper4 onFinished;
    public final DefaultTracker3 taskRunner;

    public CacheSubscriber(CodecHost core, long requestId, Supplier2 onStarted, Object request, DefaultTracker3 taskRunner, Object extra, ValueMapper4 onFinished) {
        this.core = core;
        this.requestId = requestId;
        this.onStarted = onStarted;
        this.request = request;
        this.extra = extra;
        this.onFinished = onFinished;
        this.taskRunner = taskRunner;
    }

    @Override
    public final void onSubscribe(Subscription3 subscription) {
        // The cast requires a SubscriberSlot; any other Subscription3 throws ClassCastException.
        SubscriberSlot disposed = (SubscriberSlot) subscription;
        if (disposed.isDisposed()) {
            CodecHost.release(this.core, this.requestId);
        } else if (!disposed.isDisposed()) {
            final CodecHost core = this.core;
            ReentrantLock lock = core.lock;
            long id = this.requestId;
            lock.lock();
            WrappableFlowable subject;
            try {
                // The lookup runs under core.lock; an unknown id yields null, and then the slot is
                // set to null and nothing is launched.
                subject = (WrappableFlowable) core.entries.get(id);
            } finally {
                lock.unlock();
            }
            DisposableHelper.set(disposed, subject != null ? new SingleValueEmission(subject)
                    .flatMap(new RequestLauncher(this.core, this.requestId, disposed, onStarted, this.request, taskRunner, this.extra, this.onFinished))
                    .doFinally(new ScheduledCall2(this.core, this.requestId)).subscribe() : null);
        } else {
            // Reached only if the slot became disposed between the two isDisposed checks; the id
            // is released as in the first branch.
            CodecHost.release(this.core, this.requestId);
        }
    }
}
