/*
 * Returns true for any id string that differs from the owner's current filter id text, and false
 * for an equal one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NotSelectedPredicate extends FunctionBase implements ValueMapper4 {
    public final FilterInfo owner;

    public NotSelectedPredicate(FilterInfo owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object map(Object it) {
        String it2 = (String) it;
        Preconditions5.checkNotNullParameter(it2, "it");
        // The owner's id is read on every call, so a later change to it is seen.
        return !Preconditions5.areEqual(it2, owner.filterId.text);
    }
}
