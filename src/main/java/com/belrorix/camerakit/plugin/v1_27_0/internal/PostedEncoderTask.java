/*
 * Work item posted to the lens core manager wrapper. Unless the target subscriber is disposed, it
 * runs onStart, resolves the input through the encoder and reports the result to the subscriber.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class PostedEncoderTask extends FunctionBase implements ValueMapper4 {
    public final Marker23 target;
    public final Function02 onStart;
    public final Object initial;
    public final FilterApplicator encoder;
    public final Object input;
    public final ValueMapper4 consumer;
    
    public PostedEncoderTask(final FlowableSubscriber p, final Function02 sc, final Object o, final FilterApplicator eu, final Object o2, final ValueMapper4 vy) {
        super(1);
        this.target = p;
        this.onStart = sc;
        this.initial = o;
        this.encoder = eu;
        this.input = o2;
        this.consumer = vy;
    }
    
    @Override
    public final Object invoke(final Object coreManagerWrapper) {
        Preconditions5.checkNotNull((LSCoreManagerWrapper)coreManagerWrapper, "$this$post");
        if (!((FlowableSubscriber)this.target).isDisposed()) {
            this.onStart.invoke();
            Object e = this.initial;
            try {
                // If resolve throws, the consumer still receives the initial value in the finally
                // block, the exception propagates and onSuccess is skipped.
                e = this.encoder.resolve(this.input);
            }
            finally {
                this.consumer.invoke(e);
            }
            ((FlowableSubscriber)this.target).onSuccess(e);
        }
        // The task returns Unit3 even when the target was already disposed and nothing ran.
        return Unit3.INSTANCE;
    }
}
