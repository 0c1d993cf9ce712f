/*
 * Single-method supplier that returns an Object from get with no arguments.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ValueSupplier2 {
    Object get();
}
