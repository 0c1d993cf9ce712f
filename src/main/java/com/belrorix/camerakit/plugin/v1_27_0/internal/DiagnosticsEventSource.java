/*
 * Each getDisposable call schedules a StorageStatsReporter, built from the clock and callback,
 * directly on the held Scheduler and returns its handle. getConfig exposes the source through
 * FlowableConverter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DiagnosticsEventSource implements TrackSource {
    public final Scheduler reporter;
    public final Clock clock;
    public final ValueCallback key;

    /**
     * Parameters arrive as clock, callback, scheduler and are stored under different names.
     */
    public DiagnosticsEventSource(Clock deviceClock, ValueCallback eventLoop, Scheduler metadataMonitor) {
        this.reporter = metadataMonitor;
        this.clock = deviceClock;
        this.key = eventLoop;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        Disposable2 schedule = this.reporter.scheduleDirect(new StorageStatsReporter(this.clock, this.key));
        // Fails if scheduleDirect returned null; the message string is passed as it stands.
        Preconditions5.checkNotNullMessage(schedule, "diagnosticsEventReporter\u2026        )\n        )\n    }");
        return schedule;
    }
}
