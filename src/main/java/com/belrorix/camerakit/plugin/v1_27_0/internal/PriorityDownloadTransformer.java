/*
 * Transformer that pairs every upstream emission with the latest download priority and combines
 * them through a LensSorter built on this instance. The priority stream is shared through replay
 * and refCount, so every transformed stream sees the last value and the source stays subscribed
 * only while in use. The logPrefix is null-checked but not stored.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PriorityDownloadTransformer implements LifecycleCallback2 {
    public final BinaryFunction2 target;
    public final Observable2 cachedUpstream;

    public PriorityDownloadTransformer(Observable2 observable2, String str, BinaryFunction2 binaryFunction2) {
        Intrinsics2.checkNotNullParameter(observable2, "downloadPriority");
        Intrinsics2.checkNotNullParameter(str, "logPrefix");
        this.target = binaryFunction2;
        ImmediateScheduler immediateScheduler = ImmediateScheduler.INSTANCE;
        this.cachedUpstream = observable2.observeOn(immediateScheduler).subscribeOn(immediateScheduler).replay().refCount();
    }

    @Override
    public final Publisher2 transform(Observable2 observable2) {
        Intrinsics2.checkNotNullParameter(observable2, "upstream");
        // combineLatest emits only after both the upstream and the priority stream have emitted
        // once, then again on each new value from either.
        return Observable2.combineLatest(observable2, this.cachedUpstream, new LensSorter(this));
    }
}
