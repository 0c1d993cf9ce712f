package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The dispatcher executor of a {@link SchedulerProvider3}: the shared single-thread executor,
 * tagged with the provider's owner.
 */
public final class DispatcherSupplier extends FunctionBase implements Supplier2 {
    public final SchedulerProvider3 provider;

    public DispatcherSupplier(SchedulerProvider3 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return new CallsiteScheduledExecutor(
                (ScheduledThreadPoolExecutor) this.provider.disposableExecutors.singleThreadExecutor.getValue(),
                this.provider.owner);
    }
}
