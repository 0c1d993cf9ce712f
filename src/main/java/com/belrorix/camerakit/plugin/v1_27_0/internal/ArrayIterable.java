/*
 * Makes an object array iterable: each iterator() call null-checks the stored array and returns a
 * fresh ArrayIterator over it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;

public final class ArrayIterable implements Iterable, MarkerInterface2 {

    public final Object[] array;

    public ArrayIterable(Object[] objArr) {
        this.array = objArr;
    }

    @Override
    public final Iterator iterator() {
        Object[] array = this.array;
        RuntimeChecks.checkParameterNotNull(array, "array");
        return new ArrayIterator(array);
    }
}
