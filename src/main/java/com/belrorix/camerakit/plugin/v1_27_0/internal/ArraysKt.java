/*
 * Views an object array as a List through ArrayLists.asList, checking the array for null before
 * the call and the returned list after it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public abstract class ArraysKt extends ArraysJvm {
    public static final List asList2(Object[] objArr) {
        Preconditions3.checkNotNullParameter(objArr, "<this>");
        List list = ArrayLists.asList(objArr);
        Preconditions3.checkNotNullExpressionValue(list, "asList(this)");
        return list;
    }
}
