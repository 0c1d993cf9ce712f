/*
 * Predicate that accepts an action only when the LazyValue it is given is already resolved.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ActionFilter implements Predicate {
    public static final ActionFilter INSTANCE = new ActionFilter();

    @Override
    public final boolean test(Object o) {
        // Any input that is not a LazyValue fails this cast with ClassCastException.
        LazyValue action = (LazyValue) o;
        Intrinsics2.checkNotNullParameter(action, "action");
        return action.isResolved();
    }
}
