package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builds one shared stream from the lens runner's primary and secondary events.
 */
public final class CombinedStreamFactory extends Lambda implements Function02 {
    public final CameraSessionProvider owner;

    public CombinedStreamFactory(CameraSessionProvider cameraSessionProvider) {
        super(0);
        this.owner = cameraSessionProvider;
    }

    @Override
    public final Object invoke() {
        CameraSessionProvider cameraSessionProvider = this.owner;
        Observable2 primaryEvents = cameraSessionProvider.lensRunner.filterEvents(PrimaryEventPredicate.INSTANCE);
        Observable2 secondaryEvents = cameraSessionProvider.lensRunner.filterEvents(SecondaryEventPredicate.INSTANCE);
        // concatMap handles secondary events one at a time, and switchMap drops the previous
        // action stream when a new branch arrives.
        Observable3 combined = new SingleValueEmission(secondaryEvents).concatMap(new BranchSwitcher(primaryEvents)).switchMap(new ActionMapper(cameraSessionProvider, primaryEvents));
        CameraSessionProvider cameraSessionProvider2 = this.owner;
        // publish().refCount() lets the merge branch and LensPartitioner share one upstream
        // subscription, which ends when both unsubscribe.
        RefCountedObservable shared = cameraSessionProvider2.lensRunner.publish().refCount();
        // The final publish().refCount() lets all callers share a single combined pipeline.
        return combined.mergeWith(shared.switchMap(IgnoreResultFunction.INSTANCE)).switchMap(new LensPartitioner(shared)).publish().refCount();
    }
}
