package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TypedEventsFunction implements UnaryFunction {
    public static final TypedEventsFunction INSTANCE = new TypedEventsFunction();

    @Override
    public final Object invoke(Object o) {
        Observable2 events = (Observable2) o;
        Intrinsics2.checkNotNullParameter(events, "events");
        // Only LensInitiation items pass, and each one is mapped through ObserveInitiatedEvents,
        // which also gets the whole stream.
        return events.ofType(LensInitiation.class).switchMap(new ObserveInitiatedEvents(events)::apply);
    }
}
