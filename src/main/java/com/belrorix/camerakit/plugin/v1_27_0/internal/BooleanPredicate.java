/*
 * Predicate that passes a Boolean input only when it equals the value given at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BooleanPredicate implements Predicate {
    public final boolean expected;

    public BooleanPredicate(boolean booleanValue) {
        this.expected = booleanValue;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Predicate
    public final boolean test(Object obj) {
        // A null input throws on unboxing, and a non-Boolean input fails the cast.
        return ((Boolean) obj).booleanValue() == this.expected;
    }
}
