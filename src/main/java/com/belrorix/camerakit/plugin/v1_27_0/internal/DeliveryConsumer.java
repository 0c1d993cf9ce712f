/*
 * Result callback that forwards its stored registry, timestamp and flags to
 * DelayScheduler.scheduleDelivery with null as the last argument. The result itself only goes
 * through Checks2.requireNull and is not used otherwise.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DeliveryConsumer implements ResultCallback {
    public final int flags;
    public final ConcurrentRegistry target;
    public final long timestamp;

    public DeliveryConsumer(ConcurrentRegistry concurrentRegistry, long j, int i) {
        this.target = concurrentRegistry;
        this.timestamp = j;
        this.flags = i;
    }

    @Override
    public final void onResult(Object obj) {
        ConcurrentRegistry concurrentRegistry = this.target;
        long j = this.timestamp;
        int i = this.flags;
        Checks2.requireNull(obj);
        DelayScheduler.scheduleDelivery(concurrentRegistry, j, i, null);
    }
}
