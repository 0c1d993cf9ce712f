package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class LensAttachmentMapper implements ValueMapper2 {
    public final LensSubscriptionSource state;
    public final ComponentAccessor sessionProvider;
    public final PublishSubject2 scheduler;

    public LensAttachmentMapper(LensSubscriptionSource state, ComponentAccessor sessionProvider, PublishSubject2 scheduler) {
        this.state = state;
        this.sessionProvider = sessionProvider;
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a LensEvent3, or the cast throws.
        LensEvent3 lensEvent3 = (LensEvent3) obj;
        Checks.checkNotNullParameter(lensEvent3, "turnedOn");
        // Read once per call. This timestamp goes into the initial LensOption(true, millis) below.
        long millis = state.wallClock.now(TimeUnit.MILLISECONDS);
        NonBlankText key = lensEvent3.scheduler;
        Observable3 lensSingle = LensObservables.observeLens(state.lensRepository, key).first();
        // Shared stream of ErrorEvents matching this lens key, observed on scheduler. The streams
        // below pass it to buffer or takeUntil.
        RefCountedObservable refCountedObservable = sessionProvider.getSchedulerSource().observe().ofType(ErrorEvent.class).filter(new LensKeyPredicate(key)).mergeWith(scheduler).share();
        Observable2 h = state.appInBackground;
        Checks.checkNotNullParameter(h, "<this>");
        Observable2 i1 = h.switchMap(ItemMapper.INSTANCE).map(new StateWithTimestampMapper(state));
        // Combines state derived from appInBackground with the initial LensOption built from
        // millis.
        RefCountedObservable connectableObservable =
                i1.startWith((Object) new LensOption(true, Long.valueOf(millis))).buffer(refCountedObservable).map(new TimedFlagAppender(state)).share();
        LensSubscriptionSource stateProvider = state;
        Observable2 observable = Observable2.combineLatest(stateProvider.cameraLifecycle, stateProvider.appInBackground, LifecycleFilter3.INSTANCE).distinctUntilChanged().share().map(new TimestampedMapper(state)::apply).buffer(refCountedObservable).map(IterableToListMapper.INSTANCE);
        SingleValueEmission fromObservable = new SingleValueEmission(observable);
        // Each call creates a fresh start-time holder, shared only by ClockTickConsumer and
        // ElapsedTimeMapper2 below.
        LongHolder requestExecutor = new LongHolder();
        LensRequestExecutor swipeSource = sessionProvider.getCodecRef().ioScheduler();
        LensSubscriptionSource swipeConfig = state;
        Observable2 swipeStream = swipeSource.scheduleTimeout(swipeConfig.minSwipeDuration, swipeConfig.minSwipeDurationTimeUnit).doOnSubscribe(new ClockTickConsumer(state, requestExecutor)).takeUntil(refCountedObservable);
        // At most the first swipe, paired with the time since subscription.
        Observable2 swipes = swipeStream.first().map(new ElapsedTimeMapper2(state, requestExecutor));
        Checks.checkNotNullExpressionValue(swipes, "override fun attach(): D\u2026dispose()\n        }\n    }");
        Observable2 configurations = state.lensLoadingLatency.filter(new KeyMatchFilter(key));
        Observable2 singleStream = lensSingle;
        // Five streams combined by a ConfigHolder3 for this key. Every apply call builds a new,
        // independent set.
        Observable2 combined = Observable2.combineLatest(java.util.Arrays.asList(connectableObservable, fromObservable, swipes, configurations, singleStream), new ConfigHolder3(key));
        return new SingleValueEmission(combined);
    }
}
