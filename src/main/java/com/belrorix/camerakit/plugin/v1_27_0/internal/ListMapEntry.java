/*
 * Read-only map entry that pairs a key with a list of values; setValue always throws
 * UnsupportedOperationException, so the pair cannot change after construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;
import java.util.List;

public final class ListMapEntry extends MapEntryBase implements Serializable {

    public final Object key;
    /**
     * Declared as Object but set only from the List constructor argument.
     */
    public final Object values;

    public ListMapEntry(Object key, List values) {
        this.key = key;
        this.values = values;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return values;
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
