package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;

/**
 * Kotlin's removeAll(predicate) on a mutable collection.
 */
public final class MutableCollections {

    /** Removes every element for which predicate gives true; true when any was removed. */
    public static boolean removeIf(Iterable elements, ValueMapper4 predicate) {
        boolean removed = false;
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            if (((Boolean) predicate.map(iterator.next())).booleanValue()) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }
}
