package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EventsTransformer implements Function {
    public final NonBlankText sessionSource;

    public EventsTransformer(NonBlankText sessionSource) {
        this.sessionSource = sessionSource;
    }

    @Override
    public final Object apply(Object obj) {
        Observable3 events = (Observable3) obj;
        Preconditions5.checkNotNullParameter(events, "events");
        // Only SessionEvent items that match sessionSource pass. Each is then mapped with the full
        // events stream.
        return events.ofType(SessionEvent.class).filter(new HandleMatchPredicate(sessionSource)).flatMap(new SessionEventMapper(events, sessionSource));
    }
}
