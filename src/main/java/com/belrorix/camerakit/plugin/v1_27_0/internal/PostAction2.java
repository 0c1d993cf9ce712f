/*
 * Mapping step run against a core manager wrapper, and it does work only while the deferred
 * subscriber is not disposed. It invokes the source supplier, then resolves a result from extra
 * through the transformer. next always receives that result, or initialValue if resolving throws,
 * before any exception propagates. onSuccess runs only when resolving succeeded. The shared unit
 * value is returned in every non-throwing case.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class PostAction2 extends FunctionBase implements Function12 {
    public final Marker23 deferred;
    public final Supplier2 source;
    public final Object initialValue;
    public final FilterApplicator transformer;
    public final Object extra;
    public final ValueMapper4 next;

    public PostAction2(Marker23 deferred, Supplier2 source, Object initialValue,
                                   FilterApplicator transformer, Object extra, ValueMapper4 next) {
        super(1);
        this.deferred = deferred;
        this.source = source;
        this.initialValue = initialValue;
        this.transformer = transformer;
        this.extra = extra;
        this.next = next;
    }

    @Override
    public final Object map(Object value) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) value;
        Preconditions5.checkNotNullParameter(wrapper, "$this$post");
        if (!((FlowableSubscriber) deferred).isDisposed()) {
            source
                    .invoke();
            Object result = initialValue;
            try {
                result = transformer.resolve(extra);
            } finally {
                this.next.map(result);
            }

            ((FlowableSubscriber) this.deferred).onSuccess(result);
        }

        return UnitValue2.INSTANCE;
    }
}
