/*
 * Compares a list with any object by the List equality rules: both must be the same size and hold
 * null-safe equal elements in the same order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public abstract class ListUtils {
    public static boolean listsEqual(List list, Object obj) {
        list.getClass();
        if (obj == list) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list2 = (List) obj;
        int size = list.size();
        if (size != list2.size()) {
            return false;
        }
        // Two random-access lists are compared by index. Otherwise the code walks both lists with
        // parallel iterators.
        if ((list instanceof RandomAccess) && (list2 instanceof RandomAccess)) {
            for (int i = 0; i < size; i++) {
                if (!NullSafeEquals.equal(list.get(i), list2.get(i))) {
                    return false;
                }
            }
            return true;
        }
        Iterator it = list.iterator();
        Iterator it2 = list2.iterator();
        while (it.hasNext()) {
            if (!it2.hasNext() || !NullSafeEquals.equal(it.next(), it2.next())) {
                return false;
            }
        }
        // False if the second iterator still yields elements after the first is exhausted, even
        // though the sizes matched.
        return !it2.hasNext();
    }
}
