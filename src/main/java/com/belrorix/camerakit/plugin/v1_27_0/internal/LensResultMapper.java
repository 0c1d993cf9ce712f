package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensResultMapper implements ValueMapper {
    public final CameraLensUseCase useCase;

    public LensResultMapper(CameraLensUseCase cameraLensUseCase) {
        this.useCase = cameraLensUseCase;
    }

    /**
     * Delegates to the use case's lensMapper. The cast throws if that mapper returns another type.
     */
    @Override
    public final Object apply(Object obj) {
        Lens lens = (Lens) obj;
        Intrinsics2.checkNotNull(lens, "lens");
        return (LensResultSource) this.useCase.lensMapper.apply(lens);
    }
}
