package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EventsTransformer implements Function {
    public final NonBlankText sessionSource;

    public EventsTransformer(NonBlankText sessionSource) {
        this.sessionSource = sessionSource;
    }

    @Override
    public final Object apply(Object obj) {
        Observable2 events = (Observable2) obj;
        Preconditions5.checkNotNullParameter(events, "events");
        // Only the LensInitiation of sessionSource passes; each gives the time until that lens's
        // next TimedAction in the full events stream.
        return events.ofType(LensInitiation.class).filter(new MatchingEntityPredicate(sessionSource)).flatMap(new ObserveInitiatedEvents(events)::apply);
    }
}
