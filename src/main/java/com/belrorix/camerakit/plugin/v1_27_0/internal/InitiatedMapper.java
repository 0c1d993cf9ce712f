/*
 * Turns each LensInitiation event into a combined stream: the source is mapped through HintMapper
 * with the sink and fallback, then joined with the mapper stream filtered by RequestIdFilter for
 * that event.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class InitiatedMapper implements ValueMapper2 {
    public final Observable2 source;
    public final Observable2 mapper;
    public final LensOwner sink;
    public final Observable2 fallback;

    public InitiatedMapper(Observable3 observable, Observable2 observable2, LensOwner
                   defaultHintController, Observable3 observable3) {
        this.source = observable;
        this.mapper = observable2;
        this.sink = defaultHintController;
        this.fallback = observable3;
    }

    @Override 
    public final Object apply(Object obj) {
        LensInitiation initiatedEvent = (LensInitiation) obj;
        // A null event fails here, before any stream is built.
        Preconditions5.checkNotNull(initiatedEvent, "initiated");
        return this.source.map(new HintMapper(this.sink, this.fallback)).combineWith(this.mapper.filter(new
                RequestIdFilter(initiatedEvent)));
    }
}
