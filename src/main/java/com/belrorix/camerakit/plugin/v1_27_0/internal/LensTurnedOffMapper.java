package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A lens core to a stream that removes the external control appearance each time a lens is
 * turned off, so a lens cannot leave the camera UI in its appearance.
 */
public final class LensTurnedOffMapper implements ValueMapper2 {
    public static final LensTurnedOffMapper INSTANCE = new LensTurnedOffMapper();

    private LensTurnedOffMapper() {
    }

    @Override
    public final Object apply(Object value) {
        ComponentAccessor lensCore = (ComponentAccessor) value;
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        return lensCore.getSchedulerSource().observe().ofType(LensEvent1.class)
                .map(event -> new RemoveExternalControlAppearance());
    }
}
