/*
 * Maps a lens initiation to an observable of elapsed time for that lens. It takes the id of the
 * initiation's first request, filters the event bus down to LensIdEvents that match that id, and
 * maps their single emission using the initiation time.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ObserveInitiatedEvents implements ValueMapper {
    public final Observable2 eventBus;

    public ObserveInitiatedEvents(Observable2 observable) {
        this.eventBus = observable;
    }

    @Override
    public final Object apply(Object obj) {
        LensInitiation initiated = (LensInitiation) obj;
        Intrinsics2.checkNotNull(initiated, "initiated");
        NonBlankText lensId =
                ((LensRequest2) CollectionUtils2.first(initiated.requests)).id;
        // Captured once here, so the emission is measured from this fixed start time.
        long initiationTimeInNanos = initiated.getInitiationTime();
        Observable2 observable =
                this.eventBus.ofType(LensIdEvent.class).filter(new LensIdFilter(lensId));
        // Elapsed time runs from the initiation time, in nanoseconds, to the lens's first Loaded
        // event (LensIdEvent).
        return new SingleValueEmission(observable).map(new ElapsedTimeFunction2(lensId, initiationTimeInNanos));
    }
}
