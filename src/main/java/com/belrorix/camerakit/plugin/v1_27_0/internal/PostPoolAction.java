/*
 * Runs an effect resume against the lens core and reports the result to a single-value subscriber.
 * While the subscription is not disposed, map calls starter, then resumeEffect on payload, and
 * passes the result to mapper before onSuccess. When resumeEffect throws, mapper receives item
 * instead, the exception propagates, and onSuccess is skipped.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class PostPoolAction extends FunctionBase implements Function12 {

    public final Marker23 subscription;

    public final Function02 starter;

    public final Object item;

    public final EffectTimingController controller;

    public final Object payload;

    public final Function12 mapper;

    public PostPoolAction(
            FlowableSubscriber subscription,
            Function02 starter,
            Object item,
            EffectTimingController controller,
            Object payload,
            Function12 mapper) {
        super(1);
        this.subscription = subscription;
        this.starter = starter;
        this.item = item;
        this.controller = controller;
        this.payload = payload;
        this.mapper = mapper;
    }

    @Override
    public final Object map(Object lensCore) {
        Intrinsics2.checkNotNullParameter((LSCoreManagerWrapper) lensCore, "$this$post");
        if (!((FlowableSubscriber) subscription).isDisposed()) {
            starter.invoke();
            Object t = item;
            try {
                EffectTimingController controller = this.controller;
                Object obj = payload;
                // getClass here only makes a null controller fail before resumeEffect is called.
                controller.getClass();
                t = controller.resumeEffect(obj);
            } finally {
                // Because this runs in finally, mapper always sees a value: the resumed one, or
                // item after a throw.
                mapper.map(t);
            }
            ((FlowableSubscriber) subscription).onSuccess(t);
        }
        return Unit3.INSTANCE;
    }
}
