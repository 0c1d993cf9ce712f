/*
 * Maps a ComponentAccessor to its scheduler source's events, keeps those that
 * LifecycleEventPredicate accepts, and switches each into a stream built by
 * LifecycleObservableMapper. One FilterInfoMapping is made per call and shared by every event.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreMapper2 implements ValueMapper2 {

    public final PendingBuilder lensRequester;

    public LensCoreMapper2(PendingBuilder lensRequester) {
        this.lensRequester = lensRequester;
    }

    @Override
    public final Object apply(Object obj) {
        ComponentAccessor lensCore = (ComponentAccessor) obj;
        Preconditions5.requireParam(lensCore, "lensCore");
        FilterInfoMapping filterInfoMapping = new FilterInfoMapping(lensCore, lensRequester);
        return lensCore.getSchedulerSource().observe()
                .filter(LifecycleEventPredicate.INSTANCE)
                .switchMap(new LifecycleObservableMapper(filterInfoMapping));
    }
}
