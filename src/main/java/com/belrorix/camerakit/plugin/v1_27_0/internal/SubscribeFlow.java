/*
 * Mapper that uses the UnitValue2 it receives only for a cast and a null check. It returns a new
 * Observable created from a DelegatingSubscriber carrying the cache, cache key, subscriber,
 * supplier, key, tracker, argument and mapper. A fresh Observable is built on every apply, and an
 * argument of another type fails with ClassCastException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscribeFlow implements ValueMapper2 {
    public final CodecHost cache;
    public final long cacheKey;
    public final Marker23 subscriber;
    public final Supplier2 supplier;
    public final Object key;
    public final ValueMapper4 mapper;
    public final DefaultTracker2 tracker;
    public final Object arg;

    public SubscribeFlow(CodecHost cache, long cacheKey, FlowableSubscriber subscriber, Supplier2 supplier, Object key, DefaultTracker2 tracker, Object arg, ValueMapper4 mapper) {
        this.cache = cache;
        this.cacheKey = cacheKey;
        this.subscriber = subscriber;
        this.supplier = supplier;
        this.key = key;
        this.arg = arg;
        this.mapper = mapper;
        this.tracker = tracker;
    }

    @Override
    public final Object apply(Object unitValue2) {
        Intrinsics2.checkNotNullParameter((UnitValue2) unitValue2, "");
        return Observable.create(new DelegatingSubscriber(this.cache, this.cacheKey, this.subscriber, this.supplier, this.key, this.tracker, this.arg, this.mapper));
    }
}
