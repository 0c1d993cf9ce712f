package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreStreamMapper2 implements Function {
    public final CameraLensUseCase repository;
    public final LensKey frameTicker;
    public final long timeoutMillis;

    public LensCoreStreamMapper2(CameraLensUseCase repository, LensKey frameTicker, long timeoutMillis) {
        this.repository = repository;
        this.frameTicker = frameTicker;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object apply(Object obj) {
        LensCore lensCore = (LensCore) obj;
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        return lensCore.getSchedulerSource()
                .events()
                .filter(new MatchingEntityPredicate(frameTicker))
                .map(AlwaysTrueFilter.INSTANCE)
                .mergeWith(repository.lensEvents.filter(MediaTypeFilter.INSTANCE))
                .startWith(Boolean.FALSE)
                .map(
                        new ElapsedTimeMapper(repository, timeoutMillis));
    }
}
