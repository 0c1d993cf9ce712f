package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Combines three values into one.
 */
public interface TripleFunction {

    Object apply(Object first, Object second, Object third);
}
