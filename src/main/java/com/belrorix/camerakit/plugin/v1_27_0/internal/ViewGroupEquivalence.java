package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.ViewGroup;

/**
 * Treats two view groups as equivalent only when they are the same instance.
 */
public final class ViewGroupEquivalence implements Equivalence {

    public static final ViewGroupEquivalence INSTANCE = new ViewGroupEquivalence();

    @Override
    public final boolean equivalent(Object first, Object second) {
        ViewGroup previous = (ViewGroup) first;
        ViewGroup current = (ViewGroup) second;
        Preconditions5.checkNotNullParameter(previous, "previous");
        Preconditions5.checkNotNullParameter(current, "current");
        // Reference comparison: two distinct view groups are never equivalent, whatever equals
        // says; both must be non-null.
        return previous == current;
    }

}
