/*
 * Passes a toggle state when it is enabled or requested, failing only when both flags are false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ToggleStatePredicate implements Predicate {

    public static final ToggleStatePredicate INSTANCE = new ToggleStatePredicate();

    @Override
    public final boolean test(Object obj) {
        ToggleState state = (ToggleState) obj;
        Preconditions5.checkNotNullParameter(state, "<name for destructuring parameter 0>");
        return state.enabled || state.requested;
    }

}
