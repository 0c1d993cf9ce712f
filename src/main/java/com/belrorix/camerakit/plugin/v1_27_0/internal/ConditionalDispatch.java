/*
 * Callback that runs with an LSCoreManagerWrapper receiver. Unless the FlowableSubscriber is
 * disposed, it calls the Supplier2, computes a result with ActivationOperation.activate on the
 * stored input and emits it through onSuccess. The consumer gets the value in a finally block, so
 * it receives the fallback if activate throws; the exception then propagates and onSuccess is
 * skipped.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class ConditionalDispatch extends FunctionBase implements ValueMapper4 {
    public final Object fallback;
    public final Object input;
    public final ValueMapper4 consumer;
    public final Marker23 parent;
    public final ActivationOperation transform;
    public final Supplier2 lock;

    public ConditionalDispatch(FlowableSubscriber subscriber, Supplier2 sc, Object obj, ActivationOperation vx, Object obj2, ValueMapper4 vy) {
        super(1);
        this.parent = subscriber;
        this.lock = sc;
        this.fallback = obj;
        this.transform = vx;
        this.input = obj2;
        this.consumer = vy;
    }

    @Override
    public final Object map(Object obj) {
        Object apply = this.fallback;
        // The argument must be a non-null LSCoreManagerWrapper; the method does not use it
        // otherwise.
        Preconditions5.checkNotNullParameter((LSCoreManagerWrapper) obj, "$this$post");
        if (!((FlowableSubscriber) this.parent).isDisposed()) {
            this.lock.get();
            try {
                ActivationOperation transform = this.transform;
                Object input = this.input;
                // getClass acts as a null check, so a null transform fails here before activate is
                // called.
                transform.getClass();
                apply = transform.activate(input);
            } finally {
                this.consumer.map(apply);
            }
            ((FlowableSubscriber) this.parent).onSuccess(apply);
        }
        // Returns Unit3.INSTANCE whether or not anything was emitted.
        return Unit3.INSTANCE;
    }
}
