/*
 * Singleton supplier that builds a scheduler backed by a one-thread scheduled pool whose threads
 * are named SINGLE_SCHEDULER. Each invoke call creates a new pool and a new scheduler, so callers
 * that want one shared thread must keep the result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class SingleSchedulerProvider extends ArityFunction implements Supplier2 {
    public static final SingleSchedulerProvider INSTANCE = new SingleSchedulerProvider();

    @Override
    public final Object invoke() {
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory("SINGLE_SCHEDULER", -3);
        // The pool is wrapped together with a list tagged SingleScheduler before being handed to
        // ExecutorScheduler2.
        CallsiteScheduledExecutor executor = new CallsiteScheduledExecutor(new ScheduledThreadPoolExecutor(1, namedThreadFactory), new ListWrapper(ArrayUtilsKt.toSingletonList("SingleScheduler")));
        return new ExecutorScheduler2(executor);
    }

    public SingleSchedulerProvider() {
        super(0);
    }
}
