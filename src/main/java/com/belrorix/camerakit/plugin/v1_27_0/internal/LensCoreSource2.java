/*
 * For each lens core that lensCore emits, this file builds a subscription to that core's scheduler
 * source, keeps only the FirstFrameReady events, and pairs each event's scheduler value with its
 * delay converted to milliseconds. Those pairs go to a FirstFrameListener, which also holds the
 * clock and the profiling reporter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

/**
 * Reports to the profiler how long each lens took from its apply to its first processed frame.
 */
public final class LensCoreSource2 implements TrackSource {
    public final Observable2 lensCore;
    public final ValueCallback profilingEventReporter;
    public final Clock clock;

    public LensCoreSource2(Observable2 lensCore, ValueCallback profilingEventReporter, Clock clock) {
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        Preconditions5.checkNotNullParameter(profilingEventReporter, "profilingEventReporter");
        Preconditions5.checkNotNullParameter(clock, "clock");
        this.lensCore = lensCore;
        this.profilingEventReporter = profilingEventReporter;
        this.clock = clock;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        // switchMap drops the previous core's event stream when a new core arrives, so only the
        // newest core is timed. toMillis truncates: a delayNanos of 2,999,999 becomes 2 ms.
        return lensCore.switchMap(core -> ((ComponentAccessor) core).getSchedulerSource().observe()
                .ofType(FirstFrameReady.class)
                .map(event -> new ObjectPair(((FirstFrameReady) event).scheduler,
                        Long.valueOf(TimeUnit.NANOSECONDS.toMillis(((FirstFrameReady) event).delayNanos)))))
                .subscribe(new FirstFrameListener(clock, profilingEventReporter));
    }
}
