/*
 * Consumer that, on dispatch, hands the captured registry and timestamp to
 * DelayScheduler.scheduleAt.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DelayedDispatchAction implements ValueConsumer2 {
    public final long timestamp;
    public final ConcurrentRegistry target;

    public DelayedDispatchAction(ConcurrentRegistry target, long timestamp) {
        super();

        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public final void dispatch(Object object) {
        // The dispatched object is used only in this Checks2.requireNull call.
        Checks2.requireNull(object);
        DelayScheduler.scheduleAt(this.target, this.timestamp, null);
    }
}
