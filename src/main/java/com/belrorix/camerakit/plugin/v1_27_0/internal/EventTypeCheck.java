package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EventTypeCheck implements ValueMapper2 {

    public static final EventTypeCheck INSTANCE = new EventTypeCheck();

    @Override
    public final Object apply(Object obj) {
        AbstractDualSource event = (AbstractDualSource) obj;
        Preconditions5.checkNotNull(event, "event");
        // True only for DataNotification, and false for any other event.
        return Boolean.valueOf(event instanceof DataNotification);
    }
}
