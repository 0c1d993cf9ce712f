/*
 * Filters lens items, passing every item except Tombstone instances; a null item fails the
 * non-null parameter check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ItemNotDeletedPredicate implements Predicate {

    public static final ItemNotDeletedPredicate INSTANCE = new ItemNotDeletedPredicate();

    @Override
    public final boolean test(Object obj) {
        LensItem item = (LensItem) obj;
        Preconditions5.checkNotNullParameter(item, "it");
        return (item instanceof Tombstone ? false: true);
    }

}
