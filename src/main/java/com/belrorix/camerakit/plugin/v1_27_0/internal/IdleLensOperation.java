package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Puts a lens core in the idle state: removes what it has applied. Completes once that is done;
 * the removal result is the only item.
 */
public final class IdleLensOperation implements ValueMapper2 {
    public final CameraLensUseCaseFactory useCase;
    public final BaseState action;
    /** True when idle is entered from a non-camera action (see ActionHandler). */
    public final boolean fromOtherAction;

    public IdleLensOperation(CameraLensUseCaseFactory useCase, BaseState action, boolean fromOtherAction) {
        this.useCase = useCase;
        this.action = action;
        this.fromOtherAction = fromOtherAction;
    }

    @Override
    public final Object apply(Object obj) {
        ComponentAccessor lensCore = (ComponentAccessor) obj;
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        return new ObservableBridge(CompletableFactory.create(lensCore.getSchedulerSource().getScheduler()));
    }
}
