/*
 * On accept, either releases the CodecHost entry for key when the downstream is already disposed,
 * or reads that entry under the host's lock and connects the downstream to a stream built from it.
 * The stream lifts the entry through a LensCoreProcessor and, on dispose, runs a
 * ScheduledTaskRunnable for the same host and key.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class SubscriptionCallback implements Action {

    public final CodecHost lensCore;
    public final long key;
    public final Function02 supplier;
    public final Object initialValue;
    public final Object argument;
    public final ValueMapper4 mapper;
    public final Operation operation;

    public SubscriptionCallback(CodecHost lensCore, long key, Function02 supplier, Object initialValue, Operation operation, Object argument, ValueMapper4 mapper) {
        this.lensCore = lensCore;
        this.key = key;
        this.supplier = supplier;
        this.initialValue = initialValue;
        this.argument = argument;
        this.mapper = mapper;
        this.operation = operation;
    }

    
    @Override
    public final void accept(Marker23 subscription3) {

        // The argument must be a FlowableSubscriber, or this cast throws ClassCastException.
        FlowableSubscriber downstream = (FlowableSubscriber) subscription3;
        if (downstream.isDisposed()) {
            // Downstream is already disposed
            CodecHost.release(lensCore, key);
            return;
        }

        if (!downstream.isDisposed()) {
            // The lock guards only the map read, and it is released before the stream is built so
            // lift and doOnDispose run unlocked.
            ReentrantLock lock = lensCore.lock;
            long key = this.key;
            lock.lock();
            WrappableFlowable subject;
            try {
                // The entry must be a WrappableFlowable; a missing key gives null, and null is
                // then set on the downstream instead of a stream.
                subject = (WrappableFlowable) lensCore.entries.get(key);
            } finally {
                lock.unlock();
            }
            // Release the key once the stream is disposed
            DisposableHelper.set(downstream, subject != null
                    ? new SingleValueEmission(subject)
                            .lift(new LensCoreProcessor(lensCore, key, downstream, supplier, initialValue, operation, argument, mapper))
                            .doOnDispose(new ScheduledTaskRunnable(lensCore, key))
                            .toObservable()
                    : null);
        } else {
            // Releases the key if the downstream becomes disposed between the two checks.
            CodecHost.release(lensCore, key);
        }
    }

}
