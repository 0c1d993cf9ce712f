package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class SingleSchedulerProvider extends ArityFunction implements Supplier2 {
    public static final SingleSchedulerProvider INSTANCE = new SingleSchedulerProvider();

    @Override
    public final Object invoke() {
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory("SINGLE_SCHEDULER", -3);
        CallsiteScheduledExecutor executor = new CallsiteScheduledExecutor(new ScheduledThreadPoolExecutor(1, namedThreadFactory), new ListWrapper(ArrayUtilsKt.toSingletonList("SingleScheduler")));
        // Touches the hook holders; the values themselves are not used.
        SchedulerHook schedulerHook = SchedulerHooks.current;
        SchedulerInitHook schedulerInitHook = SchedulerInitHooks.current;
        return new ExecutorBackedScheduler(executor);
    }

    public SingleSchedulerProvider() {
        super(0);
    }
}
