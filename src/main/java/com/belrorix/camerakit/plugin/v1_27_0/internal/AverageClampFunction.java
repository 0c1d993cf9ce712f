/*
 * Maps an array of numbers to their mean as a Float clamped to the range 0 to 1. A null element
 * throws NullCastException before any sum is taken.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AverageClampFunction implements ValueMapper2 {
    @Override
    public final Object apply(Object obj) {
        Object[] objArr = (Object[]) obj;
        Preconditions5.checkNotNull(objArr, "it");
        List list = Arrays.asList(objArr);
        Preconditions5.checkNotNullExpressionValue(list, "asList(this)");
        ArrayList arrayList = new ArrayList(list.size());
        for (Object next : list) {
            if (next != null) {
                arrayList.add(next);
            } else {
                throw new NullCastException();
            }
        }
        float f = 0.0f;
        for (Object number : arrayList) {
            f += ((Number) number).floatValue();
        }
        // Example: 0.5, 1.5 and 2.0 sum to 4.0, and 4.0 / 3 ≈ 1.33, which clamps to 1.0. An empty
        // array gives 0/0 = NaN, which fails both comparisons and is returned as is.
        float size = f / arrayList.size();
        if (size < 0.0f) {
            return Float.valueOf(0.0f);
        }
        return size > 1.0f ? Float.valueOf(1.0f) : Float.valueOf(size);
    }
}
