/*
 * Builds a SparseArray sized to booleanKeySet's key count. For each key, in index order, it
 * appends the ConcurrentRegistry that keyedProviders holds for that key, passed through
 * checkNotNullRef.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.util.SparseArray;

public final class SparseArrayMapper {
    public SparseArrayMapper(BooleanKeySet booleanKeySet, SparseArray keyedProviders) {
        SparseArray<ConcurrentRegistry> keyedProvidersBuilder = new SparseArray<>(booleanKeySet.keys());
        for(int index = 0;index < booleanKeySet.keys();++index) {
            int key = booleanKeySet.keyAt(index);
            keyedProvidersBuilder.append(key, Preconditions7.checkNotNullRef((ConcurrentRegistry)keyedProviders.get(key)));
        }
    }
}
