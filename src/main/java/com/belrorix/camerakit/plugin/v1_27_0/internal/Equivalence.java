package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Decides whether two values count as the same.
 */
public interface Equivalence {

    boolean equivalent(Object first, Object second);
}
