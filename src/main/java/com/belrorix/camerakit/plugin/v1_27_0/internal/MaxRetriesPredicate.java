/*
 * Retry predicate that accepts a throwable while the retry counter stays within the limit; e.g.
 * maxAttempts 3 accepts counter values up to 4. Input that is not a Throwable fails the cast.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MaxRetriesPredicate implements Predicate {
    
    public final RetryingSchedulerOperator retryState;

    public MaxRetriesPredicate(RetryingSchedulerOperator retryState) {
        this.retryState = retryState;
    }

    @Override
    public final boolean test(Object it) {
        Checks.checkNotNullParameter((Throwable) it, "it");
        RetryingSchedulerOperator state = this.retryState;
        // Allows one more attempt than the configured maximum.
        return state.state <= state.maxAttempts + 1;
    }

}
