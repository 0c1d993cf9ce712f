/*
 * Maps each incoming unit value to a fresh Observable whose subscription work is done by an
 * ExecutePeriodAction built from the eight constructor arguments. The input only passes a null
 * check, so every call yields an Observable driven by the same stored host, delay, subscriber,
 * supplier, values, scheduler and mapper.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DelayedSubscriptionMapper implements ValueMapper2 {

    public final ValueMapper4 mapper;

    public final CodecHost host;

    public final long delayMillis;

    public final Marker23 subscriber;

    public final Supplier2 supplier;

    public final Object initialValue;

    public final FilterApplicator scheduler;

    public final Object seedValue;

    @Override public final Object apply(Object obj) {
        // The cast throws ClassCastException for anything other than UnitValue2; the value is not
        // otherwise used.
        Preconditions5.checkNotNullParameter((UnitValue2) obj, "it");
        return Observable.create(
                new ExecutePeriodAction(host, delayMillis, subscriber, supplier, initialValue, scheduler,
                        seedValue, mapper)
        );
    }


    /**
     * Arguments are stored unchanged and passed to each ExecutePeriodAction in this same order.
     */
    public DelayedSubscriptionMapper(
            CodecHost duration,
            long timeout, FlowableSubscriber observer,
            Supplier2 supplier, Object initialValue,
            FilterApplicator scheduler, Object seedValue, ValueMapper4 mapper
    ) {
        host = duration;
        delayMillis = timeout;
        subscriber = observer;
        this.supplier = supplier;
        this.initialValue = initialValue;
        this.seedValue = seedValue;
        this.mapper = mapper;
        this.scheduler = scheduler;
    }

}
