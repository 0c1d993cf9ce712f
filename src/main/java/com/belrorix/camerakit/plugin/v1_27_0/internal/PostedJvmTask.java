/*
 * Posted callback that resolves a stored input with its loader against a lens core manager
 * wrapper. It hands the value first to a consumer and then to the target subscriber, and only
 * returns Unit3 when the target is disposed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class PostedJvmTask extends FunctionBase implements ValueMapper4 {
    public final Marker23 target;
    public final Function02 onStart;
    public final Object initial;
    public final FilterApplicator loader;
    public final Object input;
    public final ValueMapper4 consumer;
    
    public PostedJvmTask(final FlowableSubscriber p, final Function02 sc, final Object o, final FilterApplicator jv, final Object o2, final ValueMapper4 vy) {
        super(1);
        this.target = p;
        this.onStart = sc;
        this.initial = o;
        this.loader = jv;
        this.input = o2;
        this.consumer = vy;
    }
    
    @Override
    public final Object invoke(final Object coreManagerWrapper) {
        Preconditions5.checkNotNull((LSCoreManagerWrapper)coreManagerWrapper, "$this$post");
        if (!((FlowableSubscriber)this.target).isDisposed()) {
            // onStart runs before resolution, and only for a live target.
            this.onStart.invoke();
            Object apply = this.initial;
            try {
                final FilterApplicator loader = this.loader;
                final Object input = this.input;
                apply = loader.resolve(input);
            }
            finally {
                // Runs even if resolve fails, passing the initial value in that case; the failure
                // then escapes invoke and the target gets no onSuccess.
                this.consumer.invoke(apply);
            }
            ((FlowableSubscriber)this.target).onSuccess(apply);
        }
        return Unit3.INSTANCE;
    }
}
