package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class PostAction2 extends FunctionBase implements Function12 {
    public final Subscription3 deferred;
    public final Supplier2 source;
    public final Object initialValue;
    public final ValueTransformer transformer;
    public final Object extra;
    public final Function12 next;

    public PostAction2(Subscription3 deferred, Supplier2 source, Object initialValue,
                                   ValueTransformer transformer, Object extra, Function12 next) {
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
        // value must be a non-null LSCoreManagerWrapper.
        Preconditions5.checkNotNullParameter(wrapper, "$this$post");
        // Once the emitter is disposed, nothing runs and only Unit is returned.
        if (!((SingleEmitterImpl) deferred).isDisposed()) {
            source
                    .invoke();
            // If transform throws, next still receives initialValue, and the exception propagates,
            // so emit is skipped.
            Object result = initialValue;
            try {
                result = transformer.transform(extra);
            } finally {
                this.next.map(result);
            }

            ((SingleEmitterImpl) this.deferred).emit(result);
        }

        return UnitValue2.INSTANCE;
    }
}
