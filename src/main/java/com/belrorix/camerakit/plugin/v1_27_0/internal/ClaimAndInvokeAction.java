/*
 * Runs a lens-bound action for one subscriber. If the subscriber is already disposed, the lens id
 * is released on the host. Otherwise the host's entry for the id is looked up, and a chain is
 * built over it. That chain maps the entry through SessionStateMapper with the callbacks and runs
 * a TaskRunnable for the same host and id when it ends.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class ClaimAndInvokeAction implements Action {
    public final CodecHost processor;
    public final long lensId;
    public final Supplier2 onStarted;
    public final Object defaultValue;
    public final Object input;
    public final ValueMapper4 onFinished;
    public final FilterApplicator result;

    public ClaimAndInvokeAction(CodecHost processor, long lensId, Supplier2 onStarted, Object obj, FilterApplicator result, Object input, ValueMapper4 onFinished) {
        this.processor = processor;
        this.lensId = lensId;
        this.onStarted = onStarted;
        this.defaultValue = obj;
        this.input = input;
        this.onFinished = onFinished;
        this.result = result;
    }

    @Override
    public final void accept(Marker23 emitter) {
        // The cast assumes every emitter passed here is a FlowableSubscriber.
        FlowableSubscriber flowableSubscriber = (FlowableSubscriber) emitter;
        if (flowableSubscriber.isDisposed()) {
            CodecHost.release(processor, lensId);
            return;
        }
        // Disposal is checked again because it can happen between the two checks; in that case the
        // release at the end runs instead.
        if (!flowableSubscriber.isDisposed()) {
            CodecHost codecHost = processor;
            ReentrantLock reentrantLock = codecHost.lock;
            long id = lensId;
            // The entries map is read under the host lock, which is held only for the lookup and
            // not while the chain below is subscribed.
            reentrantLock.lock();
            WrappableFlowable lens;
            try {
                lens = (WrappableFlowable) codecHost.entries.get(id);
            } finally {
                reentrantLock.unlock();
            }
            // A missing entry stores null in the subscriber. Otherwise the subscribed chain's
            // disposable is stored through DisposableHelper.replace.
            DisposableHelper.replace(flowableSubscriber, lens != null ? new SingleValueEmission(lens).flatMap(new SessionStateMapper(processor, lensId, flowableSubscriber, onStarted, defaultValue, result, input, onFinished)).doFinally(new TaskRunnable(processor, lensId)).subscribe() : null);
            return;
        }
        CodecHost.release(processor, lensId);
    }
}
