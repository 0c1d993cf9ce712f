package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Decides whether a value passes.
 */
public interface ValuePredicate {
    boolean test(Object value);
}
