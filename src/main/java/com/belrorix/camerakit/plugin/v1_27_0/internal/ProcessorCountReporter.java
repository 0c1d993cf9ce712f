/*
 * Each getDisposable call reports the runtime's available processor count once. The report is a
 * CpuInfo stamped with the clock's time in milliseconds and tagged "runtime". The call then
 * returns the shared EmptyQueueDisposable instance. getConfig wraps this object as an Observable3
 * through FlowableConverter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class ProcessorCountReporter implements TrackSource {
    public final Runtime runtime;
    public final ValueCallback metricsSink;
    public final Clock clock;

    public ProcessorCountReporter(
            Clock clock,
            ValueCallback metricsSink,
            Runtime runtime
    ) {
        this.runtime = runtime;
        this.metricsSink = metricsSink;
        this.clock = clock;
    }

    @Override
    public Observable3 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public Disposable2 getDisposable() {
        // Read on every call, so a changed processor count shows up in the next report.
        int processorCount = runtime.availableProcessors();

        metricsSink.accept2(new CpuInfo(clock.now(TimeUnit.MILLISECONDS), "runtime", processorCount));

        Disposable2 disposed = EmptyQueueDisposable.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(disposed, "disposed()");
        return disposed;
    }
}
