/*
 * One-argument function that does nothing when the observer is disposed. Otherwise it calls
 * guard.get, resolves the stored argument, passes the result to the consumer and reports it to the
 * observer. It always returns UnitValue2.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class ProcessorInvocation extends FunctionBase implements ValueMapper4 {
    public final Marker23 observer;
    public final Supplier2 guard;
    public final Object initial;
    public final ThreadCheckedDispatcher function;
    public final Object argument;
    public final ValueMapper4 consumer;

    public ProcessorInvocation(Marker23 observer, Supplier2 guard, Object initial, ThreadCheckedDispatcher function, Object argument, ValueMapper4 consumer) {
        super(1);
        this.observer = observer;
        this.guard = guard;
        this.initial = initial;
        this.function = function;
        this.argument = argument;
        this.consumer = consumer;
    }

    @Override
    public final Object map(Object obj) {
        // The input must be a non-null LSCoreManagerWrapper; otherwise the cast or the null check
        // fails before any work is done.
        Preconditions5.checkNotNullParameter((LSCoreManagerWrapper) obj, "");
        // The observer must be a FlowableSubscriber, or this cast throws.
        if (!((FlowableSubscriber) this.observer).isDisposed()) {
            this.guard.get();
            Object result = this.initial;
            try {
                // If resolve throws, the consumer gets initial, the exception propagates, and
                // onSuccess is not called.
                result = this.function.resolve(this.argument);
            } finally {
                // the consumer always receives the last value, even when the function throws
                this.consumer.map(result);
            }
            ((FlowableSubscriber) this.observer).onSuccess(result);
        }
        return UnitValue2.INSTANCE;
    }
}
