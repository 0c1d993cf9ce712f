/*
 * Live Set view over the keys of an OrderedTreeMap. contains, remove and clear act on the map
 * itself, and size reads the map's count field.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.AbstractSet;
import java.util.Iterator;

public final class MapKeySet extends AbstractSet {
    public final OrderedTreeMap map;

    public MapKeySet(OrderedTreeMap orderedTreeMap) {
        this.map = orderedTreeMap;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        // Iteration runs through a FieldExtractingIterator built over this set.
        return new FieldExtractingIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        OrderedTreeMap map = this.map;
        LinkedMapNode node;
        // A null key, or a key whose lookup throws ClassCastException, counts as absent, so remove
        // returns false instead of throwing.
        if (obj != null) {
            try {
                node = map.findByObject(obj, false);
            } catch (ClassCastException unused) {
                node = null;
            }
        } else {
            node = null;
        }
        if (node == null) {
            return false;
        }
        map.removeNode(node, true);
        return true;
    }

    @Override
    public final int size() {
        return this.map.count;
    }
}
