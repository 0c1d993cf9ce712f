package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class PostKeyAction extends FunctionBase implements Function12 {

    public final Subscription3 subscription;

    public final Function02 starter;

    public final Object item;

    public final ValueProducer producer;

    public final Object payload;

    public final Function12 mapper;

    public PostKeyAction(
            Subscription3 subscription,
            Function02 starter,
            Object item,
            ValueProducer producer,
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
            // item is the fallback that mapper receives if produce throws.
            Object fallback = item;
            try {
                fallback = producer.produce(payload);
            } finally {
                // mapper runs in every case. If produce fails, the exception propagates after
                // mapper and emit is skipped.
                mapper.map(fallback);
            }
            ((FlowableSubscriber) subscription).emit(fallback);
        }
        return Unit3.INSTANCE;
    }
}
