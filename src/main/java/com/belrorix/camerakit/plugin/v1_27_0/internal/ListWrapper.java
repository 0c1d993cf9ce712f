package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * A facade around a {@link List} which implements equality and hash coding based on the elements
 * of the list.
 */
public final class ListWrapper {

    /**
     * Underlying {@link List} with elements.
     */
    public final List<?> elements;

    /**
     * The list is stored as given, so later changes to it alter equality and the hash.
     */
    public ListWrapper(List<?> elements) {
        this.elements = elements;
    }

    @Override
    public boolean equals(Object thatObject) {
        if (this == thatObject) {
            return true;
        }

        if (!(thatObject instanceof ListWrapper)) {
            return false;
        }

        ListWrapper that = (ListWrapper) thatObject;

        if (this.elements.size() != that.elements.size()) {
            return false;
        }

        // Elements are compared pairwise in order, so the same elements in another order are
        // unequal.
        for (int i = 0, n = this.elements.size(); i < n; i++) {
            if (!Preconditions5.areEqual(this.elements.get(i), that.elements.get(i))) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The hash comes from the joined text, so each call joins every element.
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return CollectionUtils2.join(elements, ".", null, null, null, 62);
    }
}
