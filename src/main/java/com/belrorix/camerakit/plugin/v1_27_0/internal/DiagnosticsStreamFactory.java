/*
 * Turns a diagnostics recording into a stream. getDisposable schedules a GlInfoRecorder on the
 * reporter Scheduler, built from the start and finish callbacks, the ValueCallback and the clock.
 * getConfig exposes this same object as an Observable2 through FlowableConverter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DiagnosticsStreamFactory implements TrackSource {
    public final Clock clock;
    public final Scheduler reporter;
    public final Supplier2 onStart;
    public final ValueMapper4 onFinish;
    public final ValueCallback scheduler;

    public DiagnosticsStreamFactory(Clock clock, ValueCallback scheduler, Scheduler reporter,
                                    Supplier2 onStart, ValueMapper4 onFinish) {
        this.reporter = reporter;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.scheduler = scheduler;
        this.clock = clock;
    }

    @Override
    public final Disposable2 getDisposable() {
        // A new GlInfoRecorder is scheduled on every call, so each call starts a separate
        // recording with its own Disposable2.
        Disposable2 schedule = this.reporter.schedule(new GlInfoRecorder(this.onStart,
                this.onFinish, this.scheduler, this.clock));
        // The scheduled handle goes through checkReturnNotNull before it is given back.
        Preconditions5.checkReturnNotNull(schedule, "diagnosticsEventReporter\u2026        }\n        }\n    }");
        return schedule;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }
}
