package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * Read-only list view of an array (Kotlin's ArrayAsCollection). toArray copies a varargs array
 * only when its type is not Object[].
 */
public final class ArrayAsList extends AbstractList {
    public final Object[] values;
    public final boolean isVarargs;

    public ArrayAsList(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public final Object get(int index) {
        return this.values[index];
    }

    @Override
    public final int size() {
        return this.values.length;
    }

    @Override
    public final Object[] toArray() {
        return this.isVarargs && this.values.getClass() == Object[].class
                ? this.values : Arrays.copyOf(this.values, this.values.length, Object[].class);
    }
}
