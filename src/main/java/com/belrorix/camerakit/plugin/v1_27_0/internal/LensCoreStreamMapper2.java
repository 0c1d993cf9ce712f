/*
 * Maps a ComponentAccessor to a stream that emits false first. It then merges the scheduler
 * source's items that pass MatchingEntityPredicate for frameTicker, each mapped by
 * AlwaysTrueFilter, with repository events that pass MediaTypeFilter. Every value, including the
 * initial false, then goes through ElapsedTimeMapper built from the repository and timeoutMillis.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreStreamMapper2 implements Function {
    public final CameraLensUseCase repository;
    public final NonBlankText frameTicker;
    public final long timeoutMillis;

    public LensCoreStreamMapper2(CameraLensUseCase repository, NonBlankText frameTicker, long timeoutMillis) {
        this.repository = repository;
        this.frameTicker = frameTicker;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object apply(Object obj) {
        ComponentAccessor lensCore = (ComponentAccessor) obj;
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        return lensCore.getSchedulerSource()
                .observe()
                .filter(new MatchingEntityPredicate(frameTicker))
                .map(AlwaysTrueFilter.INSTANCE)
                .mergeWith(repository.eventSource.filter(MediaTypeFilter.INSTANCE))
                .startWith(Boolean.FALSE)
                .map(
                        new ElapsedTimeMapper(repository, timeoutMillis));
    }
}
