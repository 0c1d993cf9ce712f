/*
 * Maps an Iterable of unpublished events through the publisher's mapIterable; a null input is
 * rejected, with the parameter name in the error.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EventPublisherMapper implements ValueMapper2 {
    public final Publisher22 eventPublisher;

    public EventPublisherMapper(Publisher22 publisher) {
        this.eventPublisher = publisher;
    }

    @Override
    public final Object apply(Object obj) {
        Iterable iterable = (Iterable) obj;
        Preconditions5.checkNotNullParameter(iterable, "unpublishedEvents");
        return this.eventPublisher.mapIterable(iterable);
    }
}
