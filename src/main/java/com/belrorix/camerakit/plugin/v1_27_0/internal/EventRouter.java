/*
 * Subscribes downstream observers to the inherited output stream, wrapping each with the identity
 * mapper and Equivalences.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EventRouter extends BaseEventHandler {

    public final ValueMapper2 mapper;

    public final Equivalence equivalence;


    @Override public final void subscribeActual(Observer2 event) {
        // ObjectPredicate observers get the CompactEventSubscriber wrapper; every other observer
        // gets EventSubscriber with the same mapper and equivalence.
        if (event instanceof ObjectPredicate) {
            output.subscribe(new CompactEventSubscriber((ObjectPredicate) event, mapper, equivalence));
        } else {
            output.subscribe(new EventSubscriber(event, mapper, equivalence));
        }
    }


    public EventRouter(BaseStream baseStream) {
        super(baseStream);
        mapper = RxFunctions.IDENTITY;
        equivalence = Equivalences.INSTANCE;
    }
}
