/*
 * Exposes the lens core event stream as a track source whose subscription is torn down in two
 * steps. Every helper in the pipeline is built with this instance, and LensCoreEventMapper also
 * gets a PublishSubject2 created per subscription. Disposing the handle from getDisposable first
 * emits Unit on that subject. It then disposes a DelayedDisposable2 that wraps the live
 * subscription together with the minimum swipe duration and the io scheduler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;

/**
 * Track source that follows lens core events, maps each to applied-lens timings and hands results
 * to DayChangeTracker on the single scheduler.
 */
public final class LensSubscriptionSource implements TrackSource {
    public final Observable2 observableLensCore;
    public final LensRepository lensRepository;
    public final Observable2 cameraLifecycle;
    public final Observable2 lensLoadingLatency;
    public final EventSink businessMetricEventReporter;
    public final SchedulerProvider3 schedulers;
    public final Observable2 appInBackground;
    public final SharedPreferences sharedPreferences;
    public final Clock wallClock;
    public final Clock systemClock;
    public final Function0 calendarProvider;
    /**
     * Together with minSwipeDurationTimeUnit, this is read only as the DelayedDisposable2 duration
     * in getDisposable. No range check is applied to it here.
     */
    public final long minSwipeDuration;
    public final TimeUnit minSwipeDurationTimeUnit;

    /**
     * schedulers and sharedPreferences are stored without a null check.
     */
    public LensSubscriptionSource(
            Observable2 observableLensCore,
            LensRepository lensRepository,
            Observable2 cameraLifecycle,
            Observable2 lensLoadingLatency,
            EventSink businessMetricEventReporter,
            SchedulerProvider3 schedulers,
            Observable2 appInBackground,
            SharedPreferences sharedPreferences,
            Clock wallClock,
            Clock systemClock,
            Function0 calendarProvider,
            long minSwipeDuration,
            TimeUnit minSwipeDurationTimeUnit
    ) {
        Intrinsics.checkNotNullParameter(observableLensCore, "observableLensCore");
        Intrinsics.checkNotNullParameter(lensRepository, "lensRepository");
        Intrinsics.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
        Intrinsics.checkNotNullParameter(lensLoadingLatency, "lensLoadingLatency");
        Intrinsics.checkNotNullParameter(businessMetricEventReporter, "businessMetricEventReporter");
        Intrinsics.checkNotNullParameter(appInBackground, "appInBackground");
        Intrinsics.checkNotNullParameter(wallClock, "wallClock");
        Intrinsics.checkNotNullParameter(systemClock, "systemClock");
        Intrinsics.checkNotNullParameter(calendarProvider, "calendarProvider");
        Intrinsics.checkNotNullParameter(minSwipeDurationTimeUnit, "minSwipeDurationTimeUnit");
        this.observableLensCore = observableLensCore;
        this.lensRepository = lensRepository;
        this.cameraLifecycle = cameraLifecycle;
        this.lensLoadingLatency = lensLoadingLatency;
        this.businessMetricEventReporter = businessMetricEventReporter;
        this.schedulers = schedulers;
        this.appInBackground = appInBackground;
        this.sharedPreferences = sharedPreferences;
        this.wallClock = wallClock;
        this.systemClock = systemClock;
        this.calendarProvider = calendarProvider;
        this.minSwipeDuration = minSwipeDuration;
        this.minSwipeDurationTimeUnit = minSwipeDurationTimeUnit;
    }

    /**
     * Runs when the handle returned by getDisposable is disposed. The signal goes out before the
     * dispose call, so LensCoreEventMapper, which holds the same subject, receives it before the
     * subscription is disposed.
     */
    public static final void dispose(PublishSubject2 disposeSignal, Disposable2 subscription) {
        Intrinsics.checkNotNullParameter(disposeSignal, "$disposeSignal");
        Intrinsics.checkNotNullParameter(subscription, "$subscription");
        disposeSignal.onNext(Unit.INSTANCE);
        subscription.dispose();
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        // A fresh subject per call, so disposing one handle signals only the pipeline built in the
        // same call.
        PublishSubject2 disposeSignal = new PublishSubject2();
        // The method reference evaluates new DayChangeTracker(this) once, so a single tracker
        // receives every item of this subscription. observeOn makes those calls run on the single
        // scheduler.
        Disposable2 subscription = this.observableLensCore
                .flatMap(new LensCoreEventMapper(this, disposeSignal))
                .map(new AppliedLensTimingsMapper(this))
                .observeOn(schedulers.singleScheduler)
                .subscribe(new DayChangeTracker(this)::accept, RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION);
        long duration = this.minSwipeDuration;
        TimeUnit timeUnit = this.minSwipeDurationTimeUnit;
        Scheduler scheduler = schedulers.ioScheduler;
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // Delays the disposal of the subscription by the minimum swipe duration
        Disposable2 delayed = new DelayedDisposable2(duration, scheduler, subscription, timeUnit);
        // fromAction defers the work: nothing is signalled or disposed until the returned handle
        // itself is disposed.
        return Disposables2.fromAction(() -> dispose(disposeSignal, delayed));
    }
}
