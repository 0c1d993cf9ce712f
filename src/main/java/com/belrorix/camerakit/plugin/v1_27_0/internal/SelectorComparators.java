package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Comparator;

public abstract class SelectorComparators {
    public static final int compareBySelectors(ValueMapper4[] selectors, Object object1, Object object2) {
        Intrinsics2.checkNotNullParameter(selectors, "$selectors");
        for (ValueMapper4 selector : selectors) {
            Comparable first = (Comparable) selector.map(object1);
            Comparable second = (Comparable) selector.map(object2);
            int value;
            // Nulls sort before non-null values
            if (first == second) {
                value = 0;
            } else if (first == null) {
                value = -1;
            } else if (second == null) {
                value = 1;
            } else {
                value = first.compareTo(second);
            }
            if (value != 0) {
                return value;
            }
        }
        return 0;
    }

    public static final Comparator comparingBy(ValueMapper4... selectors) {
        ValueMapper4[] selectorArray = selectors;
        boolean z = selectors.length > 0;
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return (left, right) -> compareBySelectors(selectorArray, left, right);
    }
}
