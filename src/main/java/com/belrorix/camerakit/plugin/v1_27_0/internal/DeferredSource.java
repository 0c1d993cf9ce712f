/*
 * Turns each incoming value into a new Observable3 whose subscription work is done by a
 * SubscribeAction built from the fields stored here. The input is only cast and null-checked, and
 * the same stored fields are passed to every Observable3 it creates.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DeferredSource implements ValueMapper2 {
    public final CodecHost core;
    public final long delay;
    public final Marker23 subscription;
    public final Supplier2 function;
    public final Object key;
    public final Object value;
    public final ValueMapper4 mapper;
    public final FilterApplicator filter;

    /**
     * The sixth argument is kept in filter and the seventh in value, and apply hands them to
     * SubscribeAction in that same order.
     */
    public DeferredSource(CodecHost core2, long j, Marker23 sendBeaconUseCase, Supplier2 getChangeThemeEventUseCase, Object observeEvents, FilterApplicator defaultFilterApplicator,
                                              Object flowableOutput, ValueMapper4 valueMapper4) {
        this.core = core2;
        this.delay = j;
        this.subscription = sendBeaconUseCase;
        this.function = getChangeThemeEventUseCase;
        this.key = observeEvents;
        this.value = flowableOutput;
        this.mapper = valueMapper4;
        this.filter = defaultFilterApplicator;
    }

    @Override
    public final Object apply(Object o) {
        Intrinsics2.checkNotNullParameter((UnitValue2) o, "it");
        return Observable3.create(new SubscribeAction(
                core,
                delay,
                subscription,
                function,
                key,
                filter,
                value,
                mapper
        ));
    }
}
