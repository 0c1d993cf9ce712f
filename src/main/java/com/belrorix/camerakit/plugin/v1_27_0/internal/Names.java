/*
 * Collection helpers: wrapping one element in an immutable singleton list, and making sure an
 * array's runtime type is exactly Object[].
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class Names {

    public static final List toSingletonList(Object element) {
        // Collections.singletonList returns an immutable list of size one and accepts a null
        // element.
        List<Object> singletonList = Collections.singletonList(element);
        Intrinsics2.checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }

    public static final Object[] ensureArrayType(Object[] array, boolean reuse) {
        Intrinsics2.checkNotNullParameter(array, "<this>");
        // The array is reused only when reuse is requested and its runtime class is exactly
        // Object[]. A String[] passed with reuse true is still copied, so storing a non-String
        // element later cannot raise ArrayStoreException.
        if (!reuse || !Intrinsics2.areEqual(array.getClass(), Object[].class)) {
            array = Arrays.copyOf(array, array.length, Object[].class);
            Intrinsics2.checkNotNullExpressionValue(array, "copyOf(this, this.size, Array<Any?>::class.java)");
        }
        return array;
    }
}
