package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Lets through the camera lifecycle states that say whether frames stream; drops the idle
 * placeholder the lifecycle starts with.
 */
public final class LifecyclePredicate implements Predicate {
    public static final LifecyclePredicate INSTANCE = new LifecyclePredicate();

    private LifecyclePredicate() {
    }

    @Override
    public final boolean test(Object value) {
        Preconditions5.checkNotNullParameter(value, "lifecycle");
        return !(value instanceof DefaultLensesSource);
    }
}
