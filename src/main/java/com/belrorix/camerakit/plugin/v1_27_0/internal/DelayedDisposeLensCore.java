/*
 * When asked for a disposable, subscribes to a lens-core stream mapped through CoreSessionMapper.
 * It then wraps that subscription in a DelayedDisposable2 that takes the configured delay, time
 * unit and I/O scheduler. getConfig exposes the source as an Observable2 through
 * FlowableConverter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;

public final class DelayedDisposeLensCore implements TrackSource {
    public final OutputMarker repository;
    public final Observable2 lensCore;
    public final SchedulerProvider3 source;
    public final long disposalDelay;
    public final TimeUnit disposalDelayUnit;
    public final Clock clock;

    /**
     * The scheduler provider is not null-checked here; getDisposable reads its ioScheduler field,
     * so a null provider fails only at that point.
     */
    public DelayedDisposeLensCore(OutputMarker repository2, Observable2 lensCore2, SchedulerProvider3 ioScheduler, long disposalDelay2, TimeUnit disposalDelayUnit2, Clock clock2) {
        Preconditions5.checkNotNullParameter(repository2, "repository");
        Preconditions5.checkNotNullParameter(lensCore2, "lensCore");
        Preconditions5.checkNotNullParameter(disposalDelayUnit2, "disposalDelayTimeUnit");
        Preconditions5.checkNotNullParameter(clock2, "clock");
        this.repository = repository2;
        this.lensCore = lensCore2;
        this.source = ioScheduler;
        this.disposalDelay = disposalDelay2;
        this.disposalDelayUnit = disposalDelayUnit2;
        this.clock = clock2;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        // Each call starts a fresh subscription, so every returned handle owns its own
        // subscription.
        Disposable2 subscribe = this.lensCore.map(new CoreSessionMapper(this)).subscribe();
        long j = this.disposalDelay;
        TimeUnit timeUnit = this.disposalDelayUnit;
        Scheduler scheduler = this.source.ioScheduler;
        Closeable emptyHandle = CloseablesKt.EMPTY;
        Preconditions5.checkNotNullParameter(timeUnit, "timeUnit");
        Preconditions5.checkNotNullParameter(scheduler, "scheduler");

        // Arguments go in the order delay, scheduler, subscription, unit.
        return new DelayedDisposable2(j, scheduler, subscribe, timeUnit);
    }
}
