package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ExternalControlAppearanceMapper implements ValueMapper {
    public static final ExternalControlAppearanceMapper INSTANCE = new ExternalControlAppearanceMapper();

    /**
     * HideLens emits a remove event and Show emits an attach event, each after the request is
     * consumed under the same key. Any other request maps to the empty stream.
     */
    @Override
    public final Object apply(Object obj) {
        ReplayValue request = (ReplayValue) obj;
        Intrinsics2.checkNotNull(request, "request");
        SourceInfo source = (SourceInfo) request.value;
        if (source instanceof HideLens) {
            Observable subject =
                    request.consume(
                            "AttachExternalControlAppearanceToCamera"
                    );
            ScopedBase2 event = new RemoveExternalControlAppearance();
            return subject.andThen(Observable3.just(event));
        } else if (!(source instanceof Show)) {
            return EmptyObservable.INSTANCE;
        } else {
            Observable subject2 =
                    request.consume("AttachExternalControlAppearanceToCamera");
            ScopedBase2 event2 = new AttachExternalControlAppearance();
            return subject2.andThen(Observable3.just(event2));
        }
    }
}
