/*
 * Builds a scheduler on each invoke. It wraps the I/O ThreadPoolExecutor held by the provider's
 * disposableExecutors, together with the provider's owner, in a CallsiteExecutorService, and
 * returns a new ExecutorScheduler2 over it. Every call creates a new wrapper and scheduler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ModuleSessionInit extends FunctionBase implements Supplier2 {
    public final SchedulerProvider3 provider;

    public ModuleSessionInit(SchedulerProvider3 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        SchedulerProvider3 schedulerProvider3 = this.provider;

        CallsiteExecutorService executor = new CallsiteExecutorService((java.util.concurrent.ThreadPoolExecutor) schedulerProvider3.disposableExecutors.ioExecutor.getValue(), schedulerProvider3.owner);
        SynchronizedLazy2 synchronizedLazy2 = SchedulersKt.DELAY_SCHEDULER;

        return new ExecutorScheduler2(executor);
    }
}
