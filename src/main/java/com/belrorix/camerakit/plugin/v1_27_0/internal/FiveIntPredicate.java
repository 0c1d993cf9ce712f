/*
 * Single-method callback testing five int arguments and returning a boolean.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface FiveIntPredicate {
    boolean test(int zero, int one, int two, int three, int four);
}
