package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;

/**
 * Kotlin's Array.asIterable(): iterates the array as it is, without copying.
 */
public final class ArrayAsIterable implements Iterable {
    public final Object[] array;

    public ArrayAsIterable(Object[] array) {
        this.array = array;
    }

    @Override
    public final Iterator iterator() {
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(this.array);
    }
}
