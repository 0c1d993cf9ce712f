/*
 * Runs one step on a posted callback unless the lifecycle subscriber is already disposed. It runs
 * the initializer, resolves the input through the factory, hands the value to the sink and reports
 * it as the success result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class PostResultAction extends FunctionBase implements ValueMapper4 {
    public final Marker23 lifecycle;
    public final Supplier2 initializer;
    public final Object state;
    public final FilterApplicator factory;
    public final Object input;
    public final ValueMapper4 sink;

    public PostResultAction(Marker23 lifecycle, Supplier2 initializer, Object state, FilterApplicator factory, Object input, ValueMapper4 sink) {
        super(1);
        this.lifecycle = lifecycle;
        this.initializer = initializer;
        this.state = state;
        this.factory = factory;
        this.input = input;
        this.sink = sink;
    }

    @Override
    public final Object map(Object $this$post) {
        Preconditions5.checkNotNullParameter((LSCoreManagerWrapper) $this$post, "$this$post");
        if (!((FlowableSubscriber) this.lifecycle).isDisposed()) {
            this.initializer.invoke();
            Object value = this.state;

            // The sink is called in finally, so it always receives a value: the resolved one, or
            // the fallback state if resolve throws. In that case the exception propagates and
            // onSuccess is skipped.
            try {
                value = this.factory.resolve(input);
            } finally {
                this.sink.map(value);
            }

            ((FlowableSubscriber) this.lifecycle).onSuccess(value);
        }

        return Unit3.INSTANCE;
    }
}
