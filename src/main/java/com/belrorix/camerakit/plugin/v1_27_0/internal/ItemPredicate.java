package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A Predicate over the items of a stream; adds no members.
 */
public interface ItemPredicate extends Predicate {
}
