package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class PostedResultLambda extends LambdaBase implements Function12 {
    public final Subscription3 $subject;
    public final Function02 $lock;
    public final Object $fallback;
    public final ValueGenerator $this_generate;
    public final Object $input;
    public final Function12 $sink;

    public PostedResultLambda(Subscription3 subscription3, Function02 function02, Object fallback, ValueGenerator generator, Object input, Function12 sink) {
        this.$subject = subscription3;
        this.$lock = function02;
        this.$fallback = fallback;
        this.$this_generate = generator;
        this.$input = input;
        this.$sink = sink;
        super(1);
    }

    /**
     * Does nothing once the subject is disposed, so after disposal there is no lock call, no
     * generation and no emit.
     */
    @Override
    public final Object map(Object obj) {
        LSCoreManagerWrapper LSCoreManagerWrapper2 = (LSCoreManagerWrapper) obj;
        Intrinsics2.checkNotNullParameter(LSCoreManagerWrapper2, "$this$post");
        if (!((FlowableSubscriber) this.$subject).isDisposed()) {
            this.$lock.invoke();
            // The sink runs in finally, so it gets either the generated value or the fallback. If
            // generate throws, the emit below is skipped.
            Object result = this.$fallback;
            try {
                result = this.$this_generate.generate(this.$input);
            } finally {
                this.$sink.map(result);
            }
            ((FlowableSubscriber) this.$subject).emit(result);
        }
        return Unit3.INSTANCE;
    }
}
