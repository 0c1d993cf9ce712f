/*
 * Function posted with a lens core manager wrapper as receiver. When the FlowableSubscriber target
 * is still live, it calls onStart, resolves the stored input with the FilterApplicator and
 * completes the target with that value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class PostedFilterTask extends FunctionBase implements ValueMapper4 {
    public final Marker23 target;
    public final Function02 onStart;
    public final Object initial;
    public final FilterApplicator operation;
    public final Object input;
    public final ValueMapper4 consumer;
    
    public PostedFilterTask(final FlowableSubscriber p, final Function02 sc, final Object o, final FilterApplicator fw, final Object o2, final ValueMapper4 vy) {
        super(1);
        this.target = p;
        this.onStart = sc;
        this.initial = o;
        this.operation = fw;
        this.input = o2;
        this.consumer = vy;
    }
    
    @Override
    public final Object invoke(final Object coreManagerWrapper) {
        Preconditions5.checkNotNull((LSCoreManagerWrapper)coreManagerWrapper, "$this$post");
        // A disposed target turns the task into a no-op that only returns Unit3.
        if (!((FlowableSubscriber)this.target).isDisposed()) {
            this.onStart.invoke();
            Object e = this.initial;
            try {
                final FilterApplicator operation = this.operation;
                final Object input = this.input;
                e = operation.resolve(input);
            }
            finally {
                // The consumer sees the resolved value, or the initial value when resolve throws.
                // It runs before onSuccess, which a thrown exception skips.
                this.consumer.invoke(e);
            }
            ((FlowableSubscriber)this.target).onSuccess(e);
        }
        return Unit3.INSTANCE;
    }
}
