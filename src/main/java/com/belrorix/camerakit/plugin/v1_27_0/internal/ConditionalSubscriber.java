/*
 * Action that, when accepted with a FlowableSubscriber, looks up the WrappableFlowable stored
 * under key in owner.entries and chains a DeferredSource over it, binding the resulting
 * subscription to the emitter. owner.lock guards entries, and CodecHost.release runs with owner
 * and key whenever the emitter is already disposed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class ConditionalSubscriber implements Action {
    public final CodecHost owner;
    public final long key;
    public final Supplier2 supplier;
    public final Object first;
    public final Object second;
    public final ValueMapper4 validator;
    public final EffectPauser lookup;

    public ConditionalSubscriber(CodecHost owner, long key, Supplier2 supplier,
            Object first, EffectPauser lookup, Object second, ValueMapper4 validator) {
        this.owner = owner;
        this.key = key;
        this.supplier = supplier;
        this.first = first;
        this.second = second;
        this.validator = validator;
        this.lookup = lookup;
    }

    @Override
    public final void accept(Marker23 initialEmitter) {
        FlowableSubscriber emitter = (FlowableSubscriber) initialEmitter;

        if (emitter.isDisposed()) {
            // A disposed emitter gets no chain, but release still runs with owner and key,
            // matching what DeferredCodecRelease does when a chain ends.
            CodecHost.release(owner, key);
            return;
        }

        if (!emitter.isDisposed()) {
            CodecHost owner = this.owner;
            ReentrantLock lock = owner.lock;
            long key = this.key;
            WrappableFlowable subject;

            // entries is read only while holding owner.lock; the chain is built after unlocking,
            // so DeferredSource is set up without the lock held.
            lock.lock();
            try {
                subject = (WrappableFlowable) owner.entries.get(key);
            } finally {
                lock.unlock();
            }

            // With no subject for the key, null is registered. Otherwise the subject goes through
            // DeferredSource, and DeferredCodecRelease runs with owner and key however the chain ends.
            DisposableHelper.setOnce(emitter, subject != null
                    ? new SingleValueEmission(subject)
                            .flatMap(new DeferredSource(
                                    this.owner, this.key, emitter, supplier, first, lookup, second, validator))
                            .doFinally(new DeferredCodecRelease(this.owner, this.key))
                            .subscribe()
                    : null);
        } else {
            CodecHost.release(owner, key);
        }
    }
}
