package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;
import java.util.Comparator;

/**
 * A comparator that can give its reverse order.
 */
public abstract class Comparator2 implements Comparator {

    public Comparator2 reverse() {
        return new ComparatorOrdering(Collections.reverseOrder(this));
    }
}
