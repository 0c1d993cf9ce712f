/*
 * Value holder pairing a result function with a ready flag; equality, hash and text form are all
 * derived from those two fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ActivatedResultWithLensState {

    public final AbstractFunction result;

    public final boolean ready;

    public ActivatedResultWithLensState(AbstractFunction result, boolean ready) {
        this.result = result;
        this.ready = ready;
    }

    /**
     * Compares result through Preconditions5.equal and ready by value.
     */
    public final boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof ActivatedResultWithLensState)) {
            return false;
        }
        ActivatedResultWithLensState other = (ActivatedResultWithLensState) o;

        if (!Preconditions5.equal(result, other.result)) {
            return false;
        }
        if (ready != other.ready) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31 multiplier with 1 for ready and 0 otherwise; e.g. a result hash of 5 with
     * ready set gives 31*5+1 = 156.
     */
    public final int hashCode() {

        int result2 = result.hashCode();
        result2 = 31 * result2 + (ready ? 1 : 0);
        return result2;
    }

    public final String toString() {
        // The flag and the closing ')' are handed to StringAppender to finish the text.
        return StringAppender.appendToString(new StringBuilder("ActivatedResultWithLensState(result=").append(result).append(", ready="), ready, ')');
    }
}
