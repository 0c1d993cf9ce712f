/*
 * Schedules a stored action on a given worker after a fixed delay, wrapping the action together
 * with the observer in a RunnableWithCallback.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class DelayedRunnableTask extends ScheduleBase {

    public final Runnable action;
    public final long delay;
    public final TimeUnit unit;

    public DelayedRunnableTask(Runnable action, long delay, TimeUnit unit) {
        // Action and unit are checked for null up front; delay is not checked, so zero or negative
        // values pass straight to the worker.
        Intrinsics2.checkNotNullParameter(action, "action");
        Intrinsics2.checkNotNullParameter(unit, "unit");
        this.action = action;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final Disposable2 schedule(BaseScheduler worker, SingleTerminalObserver consumerPre) {
        Disposable2 a = worker.schedule(new RunnableWithCallback(this.action, consumerPre),
                this.delay, this.unit);
        // A null Disposable2 from the worker fails here instead of reaching the caller.
        Intrinsics2.checkNotNullExpressionValue(a, "actualWorker.schedule(On\u2026etable), delayTime, unit)");
        return a;
    }

}
