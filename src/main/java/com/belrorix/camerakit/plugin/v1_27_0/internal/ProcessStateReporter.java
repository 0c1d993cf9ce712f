/*
 * A track source that reports one DeviceInfo each time getDisposable runs. The DeviceInfo holds
 * the device's Build model, manufacturer, brand and board, plus the clock's current time in
 * milliseconds.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Build;

import java.util.concurrent.TimeUnit;

public final class ProcessStateReporter implements TrackSource {
    public final Clock clock;
    public final ValueCallback reporter;

    public ProcessStateReporter(Clock clock, ValueCallback reporter) {
        this.clock = clock;
        this.reporter = reporter;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    /**
     * Reports the device's build identity once per call; nothing outlives the call.
     */
    @Override
    public final Disposable2 getDisposable() {
        reporter.accept2(new DeviceInfo(Build.MODEL, Build.MANUFACTURER, Build.BRAND, Build.BOARD,
                clock.now(TimeUnit.MILLISECONDS)));
        // A shared disposable, since there is nothing to release.
        return EmptyQueueDisposable.INSTANCE;
    }
}
