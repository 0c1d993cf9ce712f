/*
 * A predicate that passes only non-empty capability sets. INSTANCE holds no state, so it can be
 * shared.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;

/**
 * Passes only capability sets that ask for something.
 */
public final class CapabilityFilter implements Predicate {
    public static final CapabilityFilter INSTANCE = new CapabilityFilter();

    @Override
    public final boolean test(Object value) {
        Set capabilities = (Set) value;
        Preconditions5.checkNotNullParameter(capabilities, "capabilities");
        // An empty set gives false and is dropped, while a set with even one entry passes.
        return !capabilities.isEmpty();
    }
}
