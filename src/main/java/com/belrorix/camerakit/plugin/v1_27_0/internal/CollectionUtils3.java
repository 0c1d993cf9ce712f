/*
 * Static helpers over iterables: one removes the elements a predicate accepts, the other copies
 * elements into a collection.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionUtils3 extends AbstractFlowBase {
    /**
     * The mapper must return a Boolean for each element; the result is true if at least one
     * element was removed, and the iterable's iterator must support remove.
     */
    public static final boolean removeIfMatches(Iterable iterable, ValueMapper4 valueMapper4) {
        Iterator it = iterable.iterator();
        boolean z = false;
        while (it.hasNext()) {
            if (((Boolean) valueMapper4.map(it.next())).booleanValue()) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    public static final void addAllTo(Iterable iterable, AbstractCollection abstractCollection) {
        Intrinsics2.checkNotNullParameter(iterable, "elements");
        // A Collection is added in one addAll call; any other iterable is copied element by
        // element.
        if (iterable instanceof Collection) {
            abstractCollection.addAll((Collection) iterable);
            return;
        }
        for (Object next : iterable) {
            abstractCollection.add(next);
        }
    }
}
