package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ExternalControlAppearanceMapper implements ValueMapper {
    public static final ExternalControlAppearanceMapper INSTANCE = new ExternalControlAppearanceMapper();

    /**
     * HideLens emits a remove event and Show emits an attach event, each after the request is
     * consumed under the same key. Any other payload maps to MainThreadScheduler.INSTANCE.
     */
    @Override
    public final Object apply(Object obj) {
        EventWrapper2 request = (EventWrapper2) obj;
        Intrinsics2.checkNotNull(request, "request");
        SourceInfo source = (SourceInfo) request.payload;
        if (source instanceof HideLens) {
            AbstractSubscriber subject =
                    request.consume(
                            "AttachExternalControlAppearanceToCamera"
                    );
            ScopedBase2 event = new RemoveExternalControlAppearance();
            return subject.andThen(Observable3.just(event));
        } else if (!(source instanceof Show)) {
            return MainThreadScheduler.INSTANCE;
        } else {
            AbstractSubscriber subject2 =
                    request.consume("AttachExternalControlAppearanceToCamera");
            ScopedBase2 event2 = new AttachExternalControlAppearance();
            return subject2.andThen(Observable3.just(event2));
        }
    }
}
