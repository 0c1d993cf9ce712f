/*
 * Runs one guarded step against an LSCoreManagerWrapper. If lensCore is not yet disposed, it fires
 * lifecycleCallback, resolves a value from valueFactory using createArg, and hands that value to
 * resultConsumer before completing lensCore with it. initialValue is the fallback that
 * resultConsumer sees when resolving throws.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;
import kotlin.jvm.functions.Function0;

public final class ConditionalPostAction2 extends Lambda1 implements ValueMapper4 {

    /**
     * Declared as FlowableSubscriber, but the constructor only accepts a FlowableSubscriber, so the
     * casts in map hold.
     */
    public final FlowableSubscriber lensCore;
    public final Function0 lifecycleCallback;
    public final Object initialValue;
    public final FilterApplicator valueFactory;
    public final Object createArg;
    public final ValueMapper4 resultConsumer;

    public ConditionalPostAction2(
            FlowableSubscriber lensCore,
            Function0 lifecycleCallback,
            Object initialValue,
            FilterApplicator valueFactory,
            Object createArg,
            ValueMapper4 resultConsumer) {
        super(1);
        this.lensCore = lensCore;
        this.lifecycleCallback = lifecycleCallback;
        this.initialValue = initialValue;
        this.valueFactory = valueFactory;
        this.createArg = createArg;
        this.resultConsumer = resultConsumer;
    }

    @Override
    public final Object map(Object $this$post) {
        // The cast comes first, so an argument that is not an LSCoreManagerWrapper fails with
        // ClassCastException; a null passes the cast and is then rejected by the check.
        Intrinsics.checkNotNullParameter((LSCoreManagerWrapper) $this$post, "$this$post");
        // A disposed lensCore skips every step, including lifecycleCallback, and map still returns
        // Unit.
        if (!lensCore.isDisposed()) {
            lifecycleCallback.invoke();
            Object valueToHandleByConsumer = initialValue;
            try {
                valueToHandleByConsumer = valueFactory.resolve(createArg);
            } finally {
                resultConsumer.map(valueToHandleByConsumer);
            }
            // Emitted after the try/finally block, so a result is only emitted when no exception was thrown
            lensCore.onSuccess(valueToHandleByConsumer);
        }
        return Unit.INSTANCE;
    }
}
