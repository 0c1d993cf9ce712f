package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Tests one value.
 */
public interface Predicate {
    boolean test(Object value);
}
