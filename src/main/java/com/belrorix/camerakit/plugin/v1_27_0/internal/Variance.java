/*
 * Three-constant enum with INVARIANT, IN and OUT, in that declaration order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum Variance {
    INVARIANT,
    IN,
    OUT;
}
