/*
 * Runs one request against the lens core and reports the result to a single-value subscriber. When
 * map runs and the subscription is not disposed, it calls starter and resolves payload through
 * updater. It then passes the result, or item if resolve throws, to mapper, and finally emits it
 * with onSuccess. If resolve throws, mapper still runs but the exception propagates and onSuccess
 * is skipped. A disposed subscription makes map do nothing except return Unit3.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class PostFileAction extends FunctionBase implements Function12 {

    public final Marker23 subscription;

    public final Function02 starter;

    public final Object item;

    public final FilterApplicator updater;

    public final Object payload;

    public final Function12 mapper;

    public PostFileAction(
            FlowableSubscriber subscription,
            Function02 starter,
            Object item,
            FilterApplicator updater,
            Object payload,
            Function12 mapper) {
        super(1);
        this.subscription = subscription;
        this.starter = starter;
        this.item = item;
        this.updater = updater;
        this.payload = payload;
        this.mapper = mapper;
    }

    @Override
    public final Object map(Object lensCore) {
        Intrinsics2.checkNotNullParameter((LSCoreManagerWrapper) lensCore, "$this$post");
        if (!((FlowableSubscriber) subscription).isDisposed()) {
            starter.invoke();
            // item is the fallback that mapper receives if resolve throws.
            Object response = item;
            try {
                FilterApplicator updater = this.updater;
                Object request = payload;
                updater.getClass();
                response = updater.resolve(request);
            } finally {
                mapper.map(response);
            }
            ((FlowableSubscriber) subscription).onSuccess(response);
        }
        return Unit3.INSTANCE;
    }
}
