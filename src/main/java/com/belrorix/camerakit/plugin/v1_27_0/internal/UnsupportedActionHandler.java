/*
 * apply never returns normally: after CastGuard.requireNull on its input, it ends by throwing. The
 * constructor ignores its argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UnsupportedActionHandler implements ValueMapper2 {

    @Override
    public final Object apply(Object input) {
        CastGuard.requireNull(input);
        Intrinsics2.checkParameterNotNull(null, "action");
        throw null;
    }

    public UnsupportedActionHandler(CameraLensUseCaseFactory obj) {
    }
}
