/*
 * Consumer that, for each value received, runs Results.check on it and then schedules a load of
 * the stored media data through the stored registry.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CallbackConsumer implements ValueConsumer2 {

    public final ConcurrentRegistry registry;

    public final MediaLoadData loadData;

    public CallbackConsumer(ConcurrentRegistry registry, MediaLoadData mediaLoadData) {
        this.registry = registry;
        this.loadData = mediaLoadData;
    }

    @Override
    public void accept(Object unit) {
        ConcurrentRegistry registry = this.registry;
        MediaLoadData mediaLoadData = this.loadData;
        // The check runs before scheduling, and the value itself is not passed to the scheduler.
        Results.check(unit);
        DelayScheduler.scheduleLoad(registry, mediaLoadData, null);
    }
}
