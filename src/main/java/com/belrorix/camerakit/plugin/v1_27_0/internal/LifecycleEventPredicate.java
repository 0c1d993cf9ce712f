/*
 * Accepts only lens events and error events among lifecycle objects. A null argument fails the
 * parameter check, and any other type returns false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LifecycleEventPredicate implements Predicate {
    public static final LifecycleEventPredicate INSTANCE = new LifecycleEventPredicate();

    @Override
    public final boolean test(Object o) {
        BaseConfig2 lifecycle = (BaseConfig2) o;
        Preconditions5.checkParameterNotNull(lifecycle, "lifecycle");
        return (lifecycle instanceof LensEvent3) || (lifecycle instanceof ErrorEvent);
    }
}
