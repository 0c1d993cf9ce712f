/*
 * Set helpers that each return a new LinkedHashSet holding the source set's elements first, in
 * their order, followed by the added ones. The input set and iterable are not modified, and
 * duplicates are kept once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetUtils extends SetHelpers {

    public static final LinkedHashSet plusElement(Set set, Object element) {
        Preconditions5.checkNotNull(set, "<this>");
        LinkedHashSet result = new LinkedHashSet(CapacityUtils.mapCapacity(set.size() + 1));
        result.addAll(set);
        result.add(element);
        return result;
    }

    public static final LinkedHashSet plusAll(Set set, Iterable elements) {
        Preconditions5.checkNotNull(elements, "elements");
        // Capacity hint: the source set's size plus the collection's size when the iterable is a
        // Collection. Otherwise the size is unknown and the set's size is doubled, so a set of 3
        // with a plain iterable gives 6.
        Integer it = elements instanceof Collection ? ((Collection) elements).size() : null;
        int size = it != null ?
                it + set.size()
                :
                set.size() * 2;
        LinkedHashSet result = new LinkedHashSet(CapacityUtils.mapCapacity(size));
        result.addAll(set);
        CollectionUtils3.addAllTo(elements, (AbstractCollection) result);
        return result;
    }
}
