/*
 * Track source built from a lens-core stream, a diagnostics event reporter and a clock. getConfig
 * hands this object to FlowableConverter.toObservable. getDisposable subscribes to the lens-core
 * stream and maps each item through a LensCoreMapper5 that is given this source, and with it the
 * reporter and clock.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreSource implements TrackSource {
    public final Observable2 lensCore;

    public final ValueCallback diagnosticsRecordEventReporter;

    public final Clock systemClock;

    public LensCoreSource(
            Observable2 lensCore,
            ValueCallback diagnosticsRecordEventReporter,
            Clock systemClock) {
        this.lensCore = lensCore;
        this.diagnosticsRecordEventReporter = diagnosticsRecordEventReporter;
        this.systemClock = systemClock;
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        Intrinsics2.checkNotNullParameter(diagnosticsRecordEventReporter, "diagnosticsRecordEventReporter");
        Intrinsics2.checkNotNullParameter(systemClock, "systemClock");
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        // Each call starts a new subscription. The returned Disposable2 is the one produced by
        // that subscribe call.
        return this.lensCore.flatMapCompletable(new LensCoreMapper5(this)::apply).subscribe();
    }
}
