package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A lens request to the camera UI appearance it asks for: Show attaches the external control
 * appearance, HideLens removes it; other requests change nothing.
 */
public final class ActiveLensMapper implements ValueMapper2 {
    public static final ActiveLensMapper INSTANCE = new ActiveLensMapper();

    private ActiveLensMapper() {
    }

    @Override
    public final Object apply(Object value) {
        SourceInfo request = (SourceInfo) value;
        Preconditions5.checkNotNullParameter(request, "request");
        if (request instanceof Show) {
            return Observable2.just(new AttachExternalControlAppearance());
        }
        if (request instanceof HideLens) {
            return Observable2.just(new RemoveExternalControlAppearance());
        }
        return EmptyObservable.INSTANCE;
    }
}
