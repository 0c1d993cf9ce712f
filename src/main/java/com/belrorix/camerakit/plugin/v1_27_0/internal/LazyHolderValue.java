/*
 * Zero-argument function that, on each invoke, reads the dispatcher from lazyHolder's lazy value
 * and wraps it with SchedulersKt.asScheduler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LazyHolderValue extends Lambda implements Function02 {
    public final SchedulerProvider3 lazyHolder;

    public LazyHolderValue(SchedulerProvider3 lazyHolder) {
        super(0);
        this.lazyHolder = lazyHolder;
    }

    @Override
    public final Object invoke() {
        return SchedulersKt.asScheduler((CallsiteScheduledExecutor) lazyHolder.dispatcherLazy.getValue());
    }
}
