/*
 * Callback taking four untyped arguments and returning an untyped result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface QuadFunction {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
