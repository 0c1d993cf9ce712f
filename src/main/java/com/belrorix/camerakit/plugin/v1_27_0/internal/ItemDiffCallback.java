/*
 * Treats two ActivatedResultWithLensState items as equivalent when their result fields are equal
 * under Preconditions5.areEqual, ignoring every other field.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ItemDiffCallback implements Equivalence {
    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

    @Override
    public final boolean equivalent(Object oldItem, Object newItem) {
        // Arguments of another type fail this cast with ClassCastException before the null checks
        // run.
        ActivatedResultWithLensState oldResult = (ActivatedResultWithLensState)oldItem;
        ActivatedResultWithLensState newResult = (ActivatedResultWithLensState)newItem;
        Preconditions5.checkParameterIsNotNull(oldResult, "old");
        Preconditions5.checkParameterIsNotNull(newResult, "new");
        return Preconditions5.areEqual(oldResult.result, newResult.result);
    }
}
