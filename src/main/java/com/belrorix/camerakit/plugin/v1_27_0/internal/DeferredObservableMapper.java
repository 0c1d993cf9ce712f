/*
 * Mapper that ignores its UnitValue2 input and returns a new Observable2 whose SubscribeAction
 * receives all eight stored constructor values. Each apply call builds a fresh SubscribeAction and
 * Observable around the same shared values.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DeferredObservableMapper implements ValueMapper2 {
    public final CodecHost codecHost;
    public final long timeout;
    public final Supplier2 supplier;
    public final Object first;
    public final Marker23 subscriber;
    public final Object second;
    public final ValueMapper4 mapper;
    public final ActivationOperation activation;

    public DeferredObservableMapper(
            CodecHost codecHost,
            long timeout,
            FlowableSubscriber subscriber,
            Supplier2 supplier,
            Object first,
            ActivationOperation activation,
            Object second,
            ValueMapper4 mapper) {
        this.subscriber = subscriber;
        this.supplier = supplier;
        this.first = first;
        this.second = second;
        this.mapper = mapper;
        this.activation = activation;
        this.codecHost = codecHost;
        this.timeout = timeout;
    }

    @Override
    public final Object apply(Object value) {
        // The input must be a non-null UnitValue2; anything else fails the cast or the null check
        // before any Observable is built.
        Preconditions5.checkNotNullParameter((UnitValue2) value, "it");
        return Observable2.create(new SubscribeAction(codecHost,
                timeout,
                subscriber,
                supplier,
                first,
                activation,
                second,
                mapper));
    }
}
