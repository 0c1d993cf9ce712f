/*
 * Supplier that, on each invoke, reads the provider's lazy handler value, casts it to
 * CallsiteScheduledExecutor and returns it wrapped by SchedulersKt.asScheduler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ComputedValue extends FunctionBase implements Supplier2 {
    public final SchedulerProvider3 lazyValue;

    public ComputedValue(SchedulerProvider3 provider) {
        super(0);
        this.lazyValue = provider;
    }

    @Override
    public final Object invoke() {
        return SchedulersKt.asScheduler((CallsiteScheduledExecutor) lazyValue.handlerLazy.getValue());
    }
}
