/*
 * Runs on the core manager as a posted task and delivers one generated result to a subscriber. If
 * the subscriber is not disposed, it invokes the lock callback and resolves the input through the
 * FilterApplicator. It then passes the outcome, or the fallback if resolving throws, to the sink,
 * and signals success.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class PostedResultLambda extends LambdaBase implements Function12 {
    public final Marker23 $subject;
    public final Function02 $lock;
    public final Object $fallback;
    public final FilterApplicator $this_generate;
    public final Object $input;
    public final Function12 $sink;

    public PostedResultLambda(FlowableSubscriber subscription3, Function02 function02, Object fallback, FilterApplicator generator, Object input, Function12 sink) {
        super(1);
        this.$subject = subscription3;
        this.$lock = function02;
        this.$fallback = fallback;
        this.$this_generate = generator;
        this.$input = input;
        this.$sink = sink;
    }

    @Override
    public final Object map(Object obj) {
        LSCoreManagerWrapper LSCoreManagerWrapper2 = (LSCoreManagerWrapper) obj;
        Intrinsics2.checkNotNullParameter(LSCoreManagerWrapper2, "$this$post");
        if (!((FlowableSubscriber) this.$subject).isDisposed()) {
            this.$lock.invoke();
            Object result = this.$fallback;
            try {
                result = this.$this_generate.resolve(this.$input);
            } finally {
                this.$sink.map(result);
            }
            ((FlowableSubscriber) this.$subject).onSuccess(result);
        }
        // Unit is returned whether or not the subscriber was disposed.
        return Unit3.INSTANCE;
    }
}
