/*
 * On each thread's first get, creates an AtomicValueHolder seeded from the owner's current
 * valueSource value. It records that holder in owner.valuesByThread under the thread's id.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class WorkerThreadLocal extends ThreadLocal {
    public final WorkerState owner;

    public WorkerThreadLocal(WorkerState state) {
        this.owner = state;
    }

    @Override
    public final Object initialValue() {
        AtomicValueHolder timelineValueHolder = new AtomicValueHolder(this.owner.valueSource.get());
        this.owner.valuesByThread.put(Thread.currentThread().getId(), timelineValueHolder);
        return timelineValueHolder;
    }
}
