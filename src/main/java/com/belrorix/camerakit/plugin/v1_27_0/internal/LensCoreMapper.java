/*
 * Maps a lens core accessor to a stream of timing results. It builds shared streams of lens-core
 * state and camera session state. Then, for each matching lens event, it switches to the lens-core
 * state stream and combines values through TimingsCombiner, fed by a PrefixedCombiner over both.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreMapper implements ValueMapper2 {
    public final LensSessionObservable lensCoreSource;

    public LensCoreMapper(LensSessionObservable lensSessionObservable) {
        this.lensCoreSource = lensSessionObservable;
    }

    @Override
    public final Object apply(Object value) {
        ComponentAccessor componentAccessor = (ComponentAccessor) value;
        Preconditions5.requireParameter(componentAccessor, "lensCore");
        // distinctUntilChanged drops repeated states, and replay().refCount() shares one upstream
        // subscription among all subscribers.
        RefCountedObservable cachedObservableSource = componentAccessor.getSchedulerSource().observe().map(LensCoreStateSelector.INSTANCE).distinctUntilChanged().replay().refCount();
        RefCountedObservable sessionStates = this.lensCoreSource.cameraLifecycle.map(SessionStateSelector.INSTANCE).distinctUntilChanged().replay().refCount();
        PrefixedCombiner combiner = new PrefixedCombiner(sessionStates, componentAccessor, cachedObservableSource);
        // For each lens turned on, switches to the shared state
        // stream and combines it through TimingsCombiner.
        return new SingleValueEmission(componentAccessor.getSchedulerSource().observe().filter(LensEventInstancePredicate.INSTANCE)).switchMap(new ReturnConstantFunction(cachedObservableSource)).flatMap(new TimingsCombiner(combiner));
    }
}
