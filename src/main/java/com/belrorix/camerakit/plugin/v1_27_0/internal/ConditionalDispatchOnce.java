/*
 * Callback guarded by disposal: if the FlowableSubscriber is not disposed, it calls the Supplier2
 * and applies PlatformTracker.applyPlatformExtension to the stored input. It then passes the
 * outcome to the consumer in a finally block and emits it through onSuccess. It returns
 * Unit3.INSTANCE in every case that completes.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class ConditionalDispatchOnce extends FunctionBase implements ValueMapper4 {
    public final Object fallback;
    public final Object input;
    public final ValueMapper4 consumer;
    public final Marker23 parent;
    public final PlatformTracker transform;
    public final Supplier2 lock;

    public ConditionalDispatchOnce(FlowableSubscriber subscriber, Supplier2 sc, Object obj, PlatformTracker cy, Object obj2, ValueMapper4 vy) {
        super(1);
        this.parent = subscriber;
        this.lock = sc;
        this.fallback = obj;
        this.transform = cy;
        this.input = obj2;
        this.consumer = vy;
    }

    @Override
    public final Object map(Object obj) {
        Object result;
        Object apply = this.fallback;
        Preconditions5.checkNotNullParameter((LSCoreManagerWrapper) obj, "$this$post");
        if (!((FlowableSubscriber) this.parent).isDisposed()) {
            this.lock.get();
            try {
                Object input = this.input;
                apply = this.transform.applyPlatformExtension(input);
                // result is assigned only after the transform returns, so onSuccess runs only on
                // success; on a throw the consumer still gets the fallback and the exception
                // escapes.
                result = apply;
            } finally {
                this.consumer.map(apply);
            }
            ((FlowableSubscriber) this.parent).onSuccess(result);
        }
        return Unit3.INSTANCE;
    }
}
