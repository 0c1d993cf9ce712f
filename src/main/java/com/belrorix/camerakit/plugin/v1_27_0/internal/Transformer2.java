/*
 * Single-method interface that maps one object to another.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface Transformer2 {
    Object apply(Object p0);
}
