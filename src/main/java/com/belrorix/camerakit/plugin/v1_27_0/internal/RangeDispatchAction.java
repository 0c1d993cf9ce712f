/*
 * Consumer that, on dispatch, asks DelayScheduler.scheduleRange to schedule the captured registry
 * with a type and a start and end time.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RangeDispatchAction implements ValueConsumer2 {
    public final ConcurrentRegistry target;

    public final int type;

    public final long startTime;

    public final long endTime;

    public RangeDispatchAction(ConcurrentRegistry target, int type, long startTime, long endTime) {
        super();

        this.target = target;
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void dispatch(Object object) {
        // The dispatched object is used only in this requireNull call.
        Checks2.requireNull(object);

        // Uses only values fixed at construction, so every dispatch schedules the same range.
        DelayScheduler.scheduleRange(
                this.target,
                this.type,
                this.startTime,
                this.endTime, null);
    }
}
