package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Work to run on the worker as soon as it can, signalling completion afterwards.
 */
public final class ImmediateRunnableTask extends ScheduleBase {
    public final Runnable action;

    public ImmediateRunnableTask(Runnable action) {
        Intrinsics2.checkNotNullParameter(action, "action");
        this.action = action;
    }

    @Override
    public final Disposable2 schedule(BaseScheduler worker, SingleTerminalObserver completion) {
        return worker.schedule(new RunnableWithCallback(this.action, completion));
    }
}
