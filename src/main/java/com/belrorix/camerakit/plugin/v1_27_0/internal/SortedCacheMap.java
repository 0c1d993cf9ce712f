/*
 * Wraps a TreeMap in the parent holder and keeps a required value comparator; a null comparator
 * fails at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.TreeMap;

public final class SortedCacheMap extends CacheHolder {
    /**
     * As a transient field, it is skipped by Java serialization.
     */
    public final transient ValueOrdering comparator;

    public SortedCacheMap(TreeMap map, SortComparator valueComparator) {
        super(map);
        this.comparator = (ValueOrdering) Checks.checkNotNull(valueComparator);
    }
}
