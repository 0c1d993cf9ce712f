package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensTypePredicate implements Predicate {
    public static final LensTypePredicate INSTANCE = new LensTypePredicate();

    @Override
    public final boolean test(Object item) {
        TimedAction event = (TimedAction) item;
        return event instanceof LensEvent3 || event instanceof LensEvent1;
    }
}
