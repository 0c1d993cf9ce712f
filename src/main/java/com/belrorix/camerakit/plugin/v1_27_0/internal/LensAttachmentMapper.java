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
        LensEvent lensEvent3 = (LensEvent3) obj;
        Checks.checkNotNullParameter(lensEvent3, "turnedOn");
        // Read once per call. This timestamp goes into the initial LensOption(true, millis) below.
        long millis = state.wallClock.now(TimeUnit.MILLISECONDS);
        NonBlankText key = lensEvent3.lensId;
        LensLookup lensStream = LensLookups.find(state.lensRepository, key);
        AbstractSource5 flowable = new LookupSingle(lensStream);
        // Shared stream of ErrorEvents matching this lens key, observed on scheduler. The streams
        // below pass it to R or o0.
        RefCountedObservable refCountedObservable = sessionProvider.getSchedulerSource().observe().U(ErrorEvent.class).O(new ErrorEventFilter(key)).n(Object.class).w(scheduler).F0().S0();
        Observable h = state.appInBackground;
        Checks.checkNotNullParameter(h, "<this>");
        Observable i1 = h.E0(ItemMapper.INSTANCE).y0(new StateWithTimestampMapper(state));
        // Combines state derived from appInBackground with the initial LensOption built from
        // millis.
        RefCountedObservable connectableObservable =
                i1.v(AbstractSource5.just(new LensOption(true, Long.valueOf(millis)))).R(refCountedObservable).y0(new TimedFlagAppender(state)).F0().S0();
        LensSubscriptionSource stateProvider = state;
        MapObservable observable = stateProvider.cameraLifecycle.Q(stateProvider.appInBackground, LifecycleFilter3.INSTANCE).r0().F0().S0().y0(new TimestampedMapper(state)).R(refCountedObservable).y0(IterableToListMapper.INSTANCE);
        SingleValueEmission fromObservable = new SingleValueEmission(observable);
        // Each call creates a fresh executor, shared only by ClockTickConsumer and
        // ElapsedTimeMapper2 below.
        LensRequestExecutor requestExecutor = new LensRequestExecutor();
        SwipeSource swipeSource = sessionProvider.getCodecRef().get();
        LensSubscriptionSource swipeConfig = state;
        SwipeStream swipeStream = swipeSource.swipes(swipeConfig.minSwipeDuration, swipeConfig.minSwipeDurationTimeUnit).X(new ClockTickConsumer(state, requestExecutor)).o0(refCountedObservable);
        CompletableStream completable = new SwipeCompletable(swipeStream).p(new ElapsedTimeMapper2(state, requestExecutor));
        Observable swipes;
        // Uses the fused observable when the completable offers one, otherwise wraps it.
        if ((Object) completable instanceof ObservableFusible) {
            swipes = ((ObservableFusible) (Object) completable).toFusedObservable();
        } else {
            swipes = new CompletableObservable(completable);
        }
        Checks.checkNotNullExpressionValue(swipes, "override fun attach(): D\u2026dispose()\n        }\n    }");
        FilteredStream configurations = state.lensLoadingLatency.O(new KeyMatchFilter(key));
        Observable singleStream = flowable.toObservable();
        Checks.checkNotNullExpressionValue(singleStream, "lensSingle.toObservable()");
        // Six streams plus a ConfigHolder3 for this key. Every apply call builds a new,
        // independent set.
        Observable combined = Observable.s(connectableObservable, fromObservable, swipes, configurations, singleStream, new ConfigHolder3(key));
        return new SingleValueEmission(combined);
    }
}
