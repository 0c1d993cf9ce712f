/*
 * Maps an applied list of LensRequest2 values to the requests built from the stored Dispatcher
 * items whose id appears in that list. The applied ids go into a hash set first, so each item
 * costs one lookup, and the result keeps items' order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppliedItemsFilter implements ValueMapper2 {
    public final LensTransformer source;
    public final List items;

    public AppliedItemsFilter(LensTransformer source, List items) {
        this.source = source;
        this.items = items;
    }

    /**
     * Keeps, in items' order, the requests whose id occurs in the applied list. Duplicates in
     * items stay.
     */
    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        Intrinsics2.checkNotNullParameter(list, "applied");

        // Throws NullPointerException here if source is null; source is not otherwise used.
        source.getClass();
        HashSet namesSet = new HashSet();
        Iterator iterator;
        for (final Object next : list) {
            namesSet.add(((LensRequest2) next).id);
        }
        ArrayList priorityList = new ArrayList();
        iterator = items.iterator();
        while (true) {
            if (iterator.hasNext()) {
                // Each Dispatcher builds a fresh request. One whose id is absent from the set is
                // nulled and skipped, so only matches are added.
                LensRequest2 nextRequest = ((Dispatcher) iterator.next()).createRequest();
                if (!namesSet.contains(nextRequest.id)) {
                    nextRequest = null;
                }
                if (nextRequest != null) {
                    priorityList.add(nextRequest);
                    continue;
                }
                continue;
            }
            break;
        }
        return priorityList;
    }
}
