/*
 * Maps a Lens to one observable. It first streams the lens repository's session results, converted
 * by StatusToResultMapper, and then selects the lens and continues with ToggledLensStream for
 * lensId.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensApplier implements Func {
    public final boolean enabled;
    public final ComponentAccessor lensSession;
    public final CameraLensUseCaseFactory lensRepository;
    public final NonBlankText eventSink;
    public final String lensId;

    public LensApplier(boolean z, ComponentAccessor lensCore, CameraLensUseCaseFactory cameraLensUseCaseFactory, NonBlankText lensKey, String str) {
        this.enabled = z;
        this.lensSession = lensCore;
        this.lensRepository = cameraLensUseCaseFactory;
        this.eventSink = lensKey;
        this.lensId = str;
    }

    @Override
    public final Object apply(Object lens) {
        Lens lensToApply = (Lens) lens;
        Intrinsics2.checkNotNullParameter(lensToApply, "lensToApply");
        // When enabled, selection waits on a completable built from the session's scheduler;
        // otherwise it starts from an immediate Unit value.
        CompletableSource completableSource = this.enabled ? CompletableFactory.from(this.lensSession.getSchedulerSource().getScheduler()) : CompletableSource.just(Unit3.INSTANCE);
        LensResultStream lensResultStream = ((Observable3) this.lensRepository.sessionListener.apply(lensToApply)).convert(new StatusToResultMapper(this.eventSink, this.lensSession, this.lensRepository));
        // A result stream that is already an ObservableProvider is unwrapped with toObservable,
        // and any other is wrapped in WrappedObservable, so concat gets two compatible sources.
        return Observable3.concat((Object) lensResultStream instanceof ObservableProvider ? ((ObservableProvider) (Object) lensResultStream).toObservable() : new WrappedObservable(lensResultStream),
                completableSource.andThen(new LensSelectAction(this.lensSession, lensToApply)).flatMapWith(new ToggledLensStream(this.lensRepository, this.lensId)));
    }
}
