/*
 * Subscribes to the lens core event stream, expands each event through LensCoreEventFlattener, and
 * delivers every resulting item to a LensEventForwarder built around this instance. getConfig
 * wraps this source through FlowableConverter, while getDisposable starts the actual subscription.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Flattens lens core events and passes each to LensEventForwarder. Unlike LensSubscriptionSource,
 * it has no scheduler hop and no delayed disposal.
 */
public final class LensEventSubscription implements TrackSource {
    public final Observable2 observableLensCore;
    public final ValueCallback businessMetricEventReporter;
    public final Clock systemClock;

    public LensEventSubscription(Observable2 observableLensCore, ValueCallback businessMetricEventReporter, Clock systemClock) {
        Intrinsics.checkNotNullParameter(observableLensCore, "observableLensCore");
        Intrinsics.checkNotNullParameter(businessMetricEventReporter, "businessMetricEventReporter");
        Intrinsics.checkNotNullParameter(systemClock, "systemClock");
        this.observableLensCore = observableLensCore;
        this.businessMetricEventReporter = businessMetricEventReporter;
        this.systemClock = systemClock;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        // Each call opens a new, independent subscription with its own LensEventForwarder.
        // Disposing the returned handle stops only that one.
        return observableLensCore
                .flatMap(LensCoreEventFlattener.INSTANCE)
                .subscribe(new LensEventForwarder(this), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION);
    }
}
