package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Variance of a type argument: invariant, in (consumer) or out (producer).
 */
public enum TypeVariance {
    INVARIANT,
    IN,
    OUT
}
