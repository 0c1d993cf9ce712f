/*
 * Subscription callback that attaches a per-id chain on the CodecHost to a live subscriber, and
 * releases the id on the CodecHost when the subscriber is already disposed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Looks up the WrappableFlowable for id under the pipeline lock and maps its single value through
 * CoreLaunchMapper. ScheduledRunnable for the same id runs when that chain ends.
 */
public final class TrackedCallback implements Action {
    public final CodecHost pipeline;
    public final long id;
    public final Supplier2 requestStub;
    public final Object payload;
    public final Object extra;
    public final ValueMapper4 mapper;
    public final FilterApplicator scheduler;

    public TrackedCallback(CodecHost lensCore2, long j, Supplier2 function02, Object obj, FilterApplicator executionScheduler, Object obj2, ValueMapper4 function12) {
        this.pipeline = lensCore2;
        this.id = j;
        this.requestStub = function02;
        this.payload = obj;
        this.extra = obj2;
        this.mapper = function12;
        this.scheduler = executionScheduler;
    }

    @Override
    public final void accept(Marker23 subscription3) {
        FlowableSubscriber emitter = (FlowableSubscriber) subscription3;
        // No chain is built for a disposed subscriber, so the id is released here directly.
        if (emitter.isDisposed()) {
            CodecHost.release(this.pipeline, this.id);
            return;
        }
        if (!emitter.isDisposed()) {
            CodecHost lensCore2 = this.pipeline;
            ReentrantLock reentrantLock = lensCore2.lock;
            long j = this.id;
            // Only the map lookup runs under the lock; the chain is built and subscribed after
            // unlocking.
            reentrantLock.lock();
            WrappableFlowable subject;
            try {
                subject = (WrappableFlowable) lensCore2.entries.get(j);
            } finally {
                reentrantLock.unlock();
            }
            // When no entry exists for id, null is passed to DisposableHelper.set, and no chain or
            // ScheduledRunnable is created for that id.
            DisposableHelper.set(emitter, subject != null
                    ? new SingleValueEmission(subject).flatMap(new CoreLaunchMapper(this.pipeline, this.id, emitter, this.requestStub, this.payload, this.scheduler, this.extra, this.mapper)).doFinally(new ScheduledRunnable(this.pipeline, this.id)).subscribe()
                    : null);
        } else {
            CodecHost.release(this.pipeline, this.id);
        }
    }
}
