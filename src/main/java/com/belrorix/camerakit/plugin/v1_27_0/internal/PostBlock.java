/*
 * One-argument callback run against an LSCoreManagerWrapper. Unless the target subscriber is
 * disposed, it calls onStart, resolves input through transform, passes the result to onFinish in a
 * finally block, and then emits the result to the target as success. It returns Unit3.INSTANCE in
 * every case.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class PostBlock extends Lambda implements Function12 {
    public final Marker23 target;
    public final Function02 onStart;
    public final Object initial;
    public final ThreadCheckedDispatcher transform;
    public final Object input;
    public final Function12 onFinish;

    public PostBlock(FlowableSubscriber emitter, Function02 onStart, Object initial, ThreadCheckedDispatcher transform, Object input, Function12 onFinish) {
        super(1);
        this.target = emitter;
        this.onStart = onStart;
        this.initial = initial;
        this.transform = transform;
        this.input = input;
        this.onFinish = onFinish;
    }

    @Override
    public final Object map(Object obj) {
        // The cast throws ClassCastException for any argument that is not an LSCoreManagerWrapper.
        Checks.checkParameterNotNull((LSCoreManagerWrapper) obj, "$this$post");
        // A disposed target skips every step, so neither onStart nor onFinish runs.
        if (!((FlowableSubscriber) this.target).isDisposed()) {
            this.onStart.invoke();
            // initial is the fallback result: if resolve throws, onFinish still receives initial,
            // and the exception propagates with no emit.
            Object result = this.initial;
            try {
                ThreadCheckedDispatcher threadCheckedDispatcher = this.transform;
                Object value = this.input;
                // getClass() throws NullPointerException when transform is null, before resolve is
                // reached.
                threadCheckedDispatcher.getClass();
                result = threadCheckedDispatcher.resolve(value);
            } finally {
                this.onFinish.map(result);
            }
            ((FlowableSubscriber) this.target).onSuccess(result);
        }
        return Unit3.INSTANCE;
    }
}
