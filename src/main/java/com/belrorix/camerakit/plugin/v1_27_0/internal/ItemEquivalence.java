/*
 * Decides whether an old and a new adapter item stand for the same entry: a StaticItem matches
 * only an item of exactly the same class, and a KeyedItem matches only a KeyedItem with an equal
 * key.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ItemEquivalence implements Equivalence {
    public static final ItemEquivalence INSTANCE = new ItemEquivalence();

    @Override
    public final boolean equivalent(Object oldValue, Object newValue) {
        AdapterItem oldItem = (AdapterItem) oldValue;
        AdapterItem newItem = (AdapterItem) newValue;
        Intrinsics2.checkNotNullParameter(oldItem, "old");
        Intrinsics2.checkNotNullParameter(newItem, "new");
        if (oldItem instanceof StaticItem) {
            // Exact class comparison means a subclass instance never matches.
            if (!(oldItem.getClass() == newItem.getClass())) {
                return false;
            }
        } else {
            if (!(oldItem instanceof KeyedItem)) {
                // Any AdapterItem that is neither static nor keyed throws UnhandledCaseException.
                throw new UnhandledCaseException();
            }

            if (!(newItem instanceof KeyedItem)
                    || !Intrinsics2.areEqual(((KeyedItem) oldItem).key(), ((KeyedItem) newItem).key())) {
                return false;
            }
        }

        return true;
    }
}
