package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps a camera use case result to the id of the lens it applied, or to Unit3 when it leaves no
 * lens applied.
 */
public final class AppliedLensMapper implements ValueMapper2 {
    public static final AppliedLensMapper INSTANCE = new AppliedLensMapper();

    private AppliedLensMapper() {
    }

    @Override
    public final Object apply(Object result) {
        if (result instanceof LensEvent2) {
            return ((LensEvent2) result).id;
        }
        if (result instanceof LensTaggedEvent) {
            return ((LensTaggedEvent) result).id;
        }
        return Unit3.INSTANCE;
    }
}
