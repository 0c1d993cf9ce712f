/*
 * Single-method interface that returns an Object from get().
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ValueSupplier3 {
    Object get();
}
