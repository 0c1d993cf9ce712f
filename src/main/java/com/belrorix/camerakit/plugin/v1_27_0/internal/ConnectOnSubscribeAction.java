/*
 * On subscription, looks up the entry registered under id in a CodecHost. If one exists, it
 * subscribes a chain that passes the entry through LensFlowTransformer and attaches that chain to
 * the emitter. An emitter that is already disposed instead releases the id at once. Disposing the
 * chain runs ScheduledRunnable3 for the same host and id.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class ConnectOnSubscribeAction implements Action {

    public final CodecHost lensCore;
    public final long id;
    public final Supplier2 action;
    public final Object state;
    public final Object arg1;
    public final ValueMapper4 finalizer;
    public final FilterApplicator context;

    public ConnectOnSubscribeAction(CodecHost lensCore, long id, Supplier2 action, Object state, FilterApplicator context, Object arg1, ValueMapper4 finalizer) {
        this.lensCore = lensCore;
        this.id = id;
        this.action = action;
        this.state = state;
        this.arg1 = arg1;
        this.finalizer = finalizer;
        this.context = context;
    }

    @Override
    public final void accept(Marker23 subscription) {
        FlowableSubscriber emitter = (FlowableSubscriber) subscription;
        // A subscriber that was disposed before any work starts gets nothing, and the id is
        // released straight away.
        if (emitter.isDisposed()) {
            CodecHost.release(this.lensCore, this.id);
            return;
        }
        if (!emitter.isDisposed()) {
            CodecHost lensCore2 = this.lensCore;
            ReentrantLock lock = lensCore2.lock;
            long key = this.id;
            // The map is read under the host's lock, which is released in finally even if get
            // throws.
            lock.lock();
            WrappableFlowable entry;
            try {
                entry = (WrappableFlowable) lensCore2.entries.get(key);
            } finally {
                lock.unlock();
            }
            // When no entry exists for the id, null is set on the emitter, so no chain is
            // subscribed.
            DisposableHelper.set(emitter, entry != null
                    ? new SingleValueEmission(entry).flatMap(new LensFlowTransformer(this.lensCore, this.id, emitter, this.action, this.state, this.context, this.arg1, this.finalizer)).doOnDispose(new ScheduledRunnable3(this.lensCore, this.id)).subscribe()
                    : null);
        } else {
            CodecHost.release(this.lensCore, this.id);
        }
    }
}
