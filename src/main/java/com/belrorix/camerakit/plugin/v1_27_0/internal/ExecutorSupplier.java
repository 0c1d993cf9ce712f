/*
 * On each invoke, builds a scheduler that wraps the component's scheduled executor and its owner
 * in a CallsiteScheduledExecutor, then in an ExecutorScheduler2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorSupplier extends FunctionBase implements Supplier2 {
    public final SchedulerProvider3 this$0;

    public ExecutorSupplier(SchedulerProvider3 audioComponent) {
        super(0);
        this.this$0 = audioComponent;
    }

    @Override
    public final Object invoke() {
        // The getValue result is cast to ScheduledThreadPoolExecutor, so the supplied value must
        // be one.
        CallsiteScheduledExecutor callsiteExecutor =
                new CallsiteScheduledExecutor((ScheduledThreadPoolExecutor) this.this$0
                        .disposableExecutors.scheduledExecutor.getValue(), this.this$0.owner);

        return new ExecutorScheduler2(callsiteExecutor);
    }
}
