/*
 * Connects lens state changes to session handling. connect builds a shared, deduplicated stream of
 * lens states and combines the session source with the states that pass LensStateFilter. It starts
 * two subscriptions, both observed on the main scheduler. One feeds combined session and lens
 * state to CombinedStateConsumer; the other maps session states through two switchMap steps into
 * the lens source's stateRelay. Disposing the returned DisposeOnClose stops both.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensStreamProvider implements ReactiveFeature {
    public final Observable2 sessionSource;
    public final ExtendedFrameSource lensSource;
    public final SchedulerProvider3 schedulers;

    public LensStreamProvider(ExtendedFrameSource lensSource, SchedulerProvider3 schedulers, Observable2 observable) {
        this.sessionSource = observable;
        this.lensSource = lensSource;
        this.schedulers = schedulers;
    }

    @Override
    public final Observable2 observe() {
        return ReactiveFeatureDefaults.observe(this);
    }

    @Override
    public final Disposable2 connect() {
        DisposeOnClose disposables = new DisposeOnClose();
        // share lets both pipelines reuse one upstream subscription to observeState instead of
        // subscribing twice.
        Observable2 lensStates = ((ExtendedFrameSourceImpl) this.lensSource).observeState().filter(LensTypePredicate.INSTANCE).map(new ClockMapper()).distinctUntilChanged().share();
        Observable2 sessionStates = this.sessionSource.combineWith(lensStates.filter(LensStateFilter.INSTANCE));

        disposables.add(ObservableCombinators.combine(sessionStates, lensStates).observeOn(((SchedulerProvider3) this.schedulers).mainScheduler).subscribe(CombinedStateConsumer.INSTANCE, RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION));
        disposables.add(sessionStates.observeOn(((SchedulerProvider3) this.schedulers).mainScheduler).switchMap(ActiveStateMapper.INSTANCE).switchMap(MediaPickerEventMapper2.INSTANCE).subscribeWith(((ExtendedFrameSourceImpl) this.lensSource).stateRelay));
        return disposables;
    }
}
