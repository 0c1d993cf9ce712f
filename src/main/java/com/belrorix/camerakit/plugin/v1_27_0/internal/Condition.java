package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A Predicate used as a condition; adds no members.
 */
public interface Condition extends Predicate {
}
