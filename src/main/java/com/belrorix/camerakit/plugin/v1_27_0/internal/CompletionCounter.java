/*
 * Counts down a shared pending counter as each of several inner sources finishes; the call that
 * brings it to zero hands the collected outcome to the downstream through the error holder.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class CompletionCounter implements Subscriber3 {

    public final Subscriber3 downstream;
    public final DisposeOnClose subscription;
    
    public final TerminalErrorHolder errorPolicy;
    
    public final AtomicInteger pending;

    public CompletionCounter(Subscriber3 downstream, DisposeOnClose subscription, TerminalErrorHolder errorPolicy, AtomicInteger pending) {
        this.downstream = downstream;
        this.subscription = subscription;
        this.errorPolicy = errorPolicy;
        this.pending = pending;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Each inner disposable joins the shared container, so disposing that container also
        // cancels this source.
        subscription.add(disposable);
    }

    public final void tryComplete() {
        if (this.pending.decrementAndGet() == 0) {
            TerminalErrorHolder holder = this.errorPolicy;
            Subscriber3 sink = this.downstream;
            holder.drainTo(sink);
        }
    }

    @Override
    public final void onError(Throwable error) {
        // An error counts toward completion only when the holder accepts it; otherwise the counter
        // is left unchanged.
        if (this.errorPolicy.addErrorOrReport(error)) {
            this.tryComplete();
        }
    }

    @Override
    public final void onComplete() {
        this.tryComplete();
    }
}
