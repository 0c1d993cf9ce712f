/*
 * Applies mapper to each upstream value before handing it downstream, and a null result counts as
 * an error. In push mode onNext maps values as they arrive. In fused mode (sourceMode non-zero)
 * onNext only forwards a null signal, and the downstream pulls and maps values itself through
 * poll.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public final class FuseableMapSubscriber extends FuseableSubscriber {
    public final ValueMapper2 mapper;

    public FuseableMapSubscriber(Subscriber2 subscriber2, ValueMapper2 valueMapper2) {
        super(subscriber2);
        this.mapper = valueMapper2;
    }

    @Override
    public final void onNext(Object obj) {
        Object apply;
        if (!this.done) {
            if (this.sourceMode != 0) {
                this.downstream.onNext(null);
                return;
            }
            try {
                apply = this.mapper.apply(obj);
                Objects.requireNonNull(apply, "The mapper function returned a null value.");
            } catch (Throwable th) {
                // Non-fatal failures dispose the upstream before onError, so no further values are
                // mapped after the error.
                ErrorReporter2.throwIfFatal(th);
                this.upstream.dispose();
                onError(th);
                return;
            }
            this.downstream.onNext(apply);
        }
    }

    @Override
    public final Object poll() {
        Object obj = this.queue.poll();
        // A null from the queue means it is empty and is returned unmapped.
        return obj != null ? Objects.requireNonNull(this.mapper.apply(obj), "The mapper function returned a null value.") : null;
    }
}
