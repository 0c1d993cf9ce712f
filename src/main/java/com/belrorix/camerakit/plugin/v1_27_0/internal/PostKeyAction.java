package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class PostKeyAction extends FunctionBase implements Function12 {

    public final Marker23 subscription;

    public final Function02 starter;

    public final Object item;

    public final FilterApplicator producer;

    public final Object payload;

    public final Function12 mapper;

    public PostKeyAction(
            FlowableSubscriber subscription,
            Function02 starter,
            Object item,
            FilterApplicator producer,
            Object payload,
            Function12 mapper) {
        super(1);
        this.subscription = subscription;
        this.starter = starter;
        this.item = item;
        this.producer = producer;
        this.payload = payload;
        this.mapper = mapper;
    }

    @Override
    public final Object map(Object lensCore) {
        Intrinsics2.checkNotNullParameter((LSCoreManagerWrapper) lensCore, "$this$post");
        // subscription must be a FlowableSubscriber at run time, or this cast throws
        // ClassCastException.
        if (!((FlowableSubscriber) subscription).isDisposed()) {
            starter.invoke();
            // item is the fallback that mapper receives if resolve throws.
            Object fallback = item;
            try {
                fallback = producer.resolve(payload);
            } finally {
                // mapper runs in every case. If resolve fails, the exception propagates after
                // mapper and onSuccess is skipped.
                mapper.map(fallback);
            }
            ((FlowableSubscriber) subscription).onSuccess(fallback);
        }
        return Unit3.INSTANCE;
    }
}
