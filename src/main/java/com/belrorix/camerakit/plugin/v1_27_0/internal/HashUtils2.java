package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.Set;

/**
 * Set helpers: removal by iterator and the Set hash code.
 */
public final class HashUtils2 {

    /** Removes each element the iterator gives from set; true when any was removed. */
    public static boolean removeAllFrom(Set set, Iterator iterator) {
        boolean changed = false;
        while (iterator.hasNext()) {
            changed |= set.remove(iterator.next());
        }
        return changed;
    }

    /** The Set hash code: the sum of the elements' hash codes, null counting as 0. */
    public static int hashCodeOf(Set set) {
        int hashCode = 0;
        for (Object element : set) {
            hashCode += element != null ? element.hashCode() : 0;
        }
        return hashCode;
    }
}
