package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A Predicate over the values of a stream; adds no members.
 */
public interface Predicate2 extends Predicate {
}
