package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensTypePredicate implements Predicate {
    public static final LensTypePredicate INSTANCE = new LensTypePredicate();

    @Override
    public final boolean test(Object item) {
        LensEvent event = (LensEvent) item;
        return event instanceof LensActivatedEvent || event instanceof LensDeactivatedEvent;
    }
}
