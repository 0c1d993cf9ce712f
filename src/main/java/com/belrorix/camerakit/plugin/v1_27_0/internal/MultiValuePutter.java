/*
 * Multimap base keyed by Double in a TreeMap; putPair adds an Integer to the key's value
 * collection and keeps the total value count in size.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

public abstract class MultiValuePutter extends MapBasedMultimap {

    public MultiValuePutter(TreeMap map) {
        super(map);
    }

    public final boolean putPair(Double key, Integer value) {
        // A missing key gets a fresh list from the ListSupplierMultimap supplier, so this object
        // must be one at runtime; the key is stored only after the first add succeeds.
        Collection valueCollection = (Collection) this.map.get(key);
        if (valueCollection == null) {
            Collection newList = (List) ((ListSupplierMultimap) this).listSupplier.get();
            if (newList.add(value)) {
                super.size += 1;
                super.map.put(key, newList);
                return true;
            } else {
                throw new AssertionError("New Collection violated the Collection spec");
            }
        } else if (valueCollection.add(value)) {
            // size counts values across all keys and rises only when add returns true.
            super.size += 1;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean equals(Object object) {
        return super.equals(object);
    }
}
