/*
 * Callback run on a lens core manager wrapper that produces a value from a stored input and
 * delivers it to a FlowableSubscriber target, provided the target is not yet disposed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class PostedSourceTask extends FunctionBase implements ValueMapper4 {
    public final Marker23 target;
    public final Function02 onStart;
    public final Object initial;
    public final FilterApplicator producer;
    public final Object input;
    public final ValueMapper4 consumer;
    
    public PostedSourceTask(final FlowableSubscriber target, final Function02 onStart, final Object initial, final FilterApplicator producer, final Object input, final ValueMapper4 consumer) {
        super(1);
        this.target = target;
        this.onStart = onStart;
        this.initial = initial;
        this.producer = producer;
        this.input = input;
        this.consumer = consumer;
    }
    
    @Override
    public final Object invoke(final Object coreManagerWrapper) {
        // The receiver must be a non-null LSCoreManagerWrapper, or the call fails before any work.
        Preconditions5.checkNotNull((LSCoreManagerWrapper)coreManagerWrapper, "$this$post");
        if (!((FlowableSubscriber)this.target).isDisposed()) {
            this.onStart.invoke();
            Object apply = this.initial;
            try {
                apply = this.producer.resolve(this.input);
            }
            finally {
                // Reached whenever the target is live. The consumer gets the produced value, or
                // the initial one if the producer throws, and in that case onSuccess is not
                // called.
                this.consumer.invoke(apply);
            }
            ((FlowableSubscriber)this.target).onSuccess(apply);
        }
        return Unit3.INSTANCE;
    }
}
