package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Deactivates the camera on a lens core: removes what the core has applied, then emits one
 * DeactivatedState carrying the tag.
 */
public final class DeactivateAction implements ValueMapper2 {
    public final CameraLensUseCaseFactory useCase;
    public final String tag;

    public DeactivateAction(CameraLensUseCaseFactory useCase, String tag) {
        this.useCase = useCase;
        this.tag = tag;
    }

    @Override
    public final Object apply(Object obj) {
        ComponentAccessor lensCore = (ComponentAccessor) obj;
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        return new ObservableBridge(CompletableFactory.create(lensCore.getSchedulerSource().getScheduler())).flatMap(new SingleValueFunction(this.tag));
    }
}
