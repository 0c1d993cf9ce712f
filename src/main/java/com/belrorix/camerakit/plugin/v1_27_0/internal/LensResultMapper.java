package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensResultMapper implements ValueMapper2 {
    public final CameraLensUseCase useCase;

    public LensResultMapper(CameraLensUseCase cameraLensUseCase) {
        this.useCase = cameraLensUseCase;
    }

    /**
     * Delegates to the use case's lens mapper (its MapperFunction). The cast throws if that
     * mapper returns another type.
     */
    @Override
    public final Object apply(Object obj) {
        Lens lens = (Lens) obj;
        Intrinsics2.checkNotNull(lens, "lens");
        return (Observable2) this.useCase.scheduler.invoke(lens);
    }
}
