/*
 * Narrows an event stream to its LensEvent3 items and switches to a new inner stream for each one,
 * built with the original events. switchMap drops the previous inner stream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EventsToLensEventMapper implements ValueMapper2 {
    public static final EventsToLensEventMapper INSTANCE = new EventsToLensEventMapper();

    @Override
    public final Object apply(Object o) {
        Observable3 events = (Observable3) o;
        return events.ofType(LensEvent3.class).switchMap(new LensEventSwitcher(events));
    }
}
