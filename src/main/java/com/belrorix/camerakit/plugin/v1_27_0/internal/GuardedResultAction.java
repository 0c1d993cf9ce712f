/*
 * A one-argument callback that runs a dispatch only while its subject is still live. It calls
 * onStart, dispatches the input through the producer, always reports the outcome to onResult, and
 * completes the subject with the result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class GuardedResultAction extends Lambda implements Function12 {
    public final FlowableSubscriber subject;
    public final Function02 onStart;
    public final Object seed;
    public final MainThreadDispatcher producer;
    public final Object input;
    public final ValueMapper4 onResult;

    public GuardedResultAction(FlowableSubscriber subject, Function02 onStart, Object seed, MainThreadDispatcher producer, Object input, ValueMapper4 onResult) {
        super(1);
        this.subject = subject;
        this.onStart = onStart;
        this.seed = seed;
        this.producer = producer;
        this.input = input;
        this.onResult = onResult;
    }

    @Override
    public final Object map(Object p1) {
        Intrinsics2.i((LSCoreManagerWrapper) p1, "");
        // When the subject is disposed, every step is skipped, so onStart, the dispatch and
        // onResult do not run.
        if (!this.subject.isDisposed()) {
            this.onStart.invoke();
            // The seed gives the finally block a value to report when dispatchEvents throws.
            Object result = this.seed;
            try {
                result = this.producer.dispatchEvents(this.input);
            } finally {
                // This runs even on failure, receiving the seed in that case; onSuccess below is
                // reached only when the dispatch returned normally.
                this.onResult.map(result);
            }
            this.subject.onSuccess(result);
        }
        return Unit3.INSTANCE;
    }
}
