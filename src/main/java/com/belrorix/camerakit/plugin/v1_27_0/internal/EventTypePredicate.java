package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Accepts the report signals of one event type.
 */
public final class EventTypePredicate implements Predicate {
    public final Class eventType;

    public EventTypePredicate(Class eventType) {
        this.eventType = eventType;
    }

    @Override
    public final boolean test(Object value) {
        return Preconditions5.areEqual(value, eventType);
    }
}
