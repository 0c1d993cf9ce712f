/*
 * Turns each Accumulator into a periodic stream on the provider's IO scheduler. The same interval
 * is passed for both delay arguments, and each tick is mapped through a MemoizerSupplier2 that
 * wraps the accumulator.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class TimedAccumulator implements ValueMapper2 {
    public final long interval;
    public final TimeUnit timeUnit;
    public final ProviderHolder provider;

    public TimedAccumulator(long j, TimeUnit timeUnit2, ProviderHolder providerHolder) {
        this.interval = j;
        this.timeUnit = timeUnit2;
        this.provider = providerHolder;
    }

    @Override
    public final Object apply(Object obj) {
        Accumulator accumulator = (Accumulator) obj;
        NullChecks.requireParameter(accumulator, "accumulator");
        long interval = this.interval;
        // provider.value is cast to SchedulerProvider3 on every apply call.
        return Observable2.interval(interval, interval, this.timeUnit, ((SchedulerProvider3) this.provider.value).ioScheduler).map(new MemoizerSupplier2(accumulator));
    }
}
