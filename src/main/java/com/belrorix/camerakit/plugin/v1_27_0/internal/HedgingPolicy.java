/*
 * Value holder for hedging settings: an attempt limit, a delay in nanoseconds and a set of status
 * codes treated as non-fatal. The constructor stores the two numbers as given and passes the set
 * through ImmutableCollection2.copyOf. equals, hashCode and toString all read these same three
 * fields, so equal policies also hash alike.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import java.util.Set;

public final class HedgingPolicy {
    public final int maxAttempts;
    public final long hedgingDelayNanos;
    public final ImmutableCollection2 nonFatalStatusCodes;

    public HedgingPolicy(int maxAttempts, long hedgingDelayNanos, Set nonFatalStatusCodes) {
        super();
        this.maxAttempts = maxAttempts;
        this.hedgingDelayNanos = hedgingDelayNanos;
        this.nonFatalStatusCodes = ImmutableCollection2.copyOf(nonFatalStatusCodes);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Requires the exact HedgingPolicy class, not just instanceof, and rejects null before the
        // cast below.
        if (other == null || HedgingPolicy.class != other.getClass()) {
            return false;
        }

        HedgingPolicy otherPolicy = (HedgingPolicy)other;
        return maxAttempts == otherPolicy.maxAttempts
                && hedgingDelayNanos == otherPolicy.hedgingDelayNanos
                && NullSafeEquals.equal(nonFatalStatusCodes, otherPolicy.nonFatalStatusCodes);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode boxes maxAttempts and hedgingDelayNanos, so the hash covers the same
        // fields equals compares.
        return Arrays.hashCode(new Object[]{
                maxAttempts,
                hedgingDelayNanos,
                nonFatalStatusCodes
        });
    }

    @Override
    public final String toString() {
        String simpleName = HedgingPolicy.class.getSimpleName();
        ToStringBuilder stringBuilder = new ToStringBuilder(simpleName);
        // Each add call takes the value first and the label second.
        ToStringBuilder result = stringBuilder
                .add(String.valueOf(maxAttempts), "maxAttempts")
                .add(String.valueOf(hedgingDelayNanos), "hedgingDelayNanos")
                .add(nonFatalStatusCodes, "nonFatalStatusCodes");
        return result.toString();
    }
}
