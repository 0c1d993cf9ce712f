/*
 * Single-method contract for turning an Iterable of items into an AbstractSource5.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface Publisher22 {
    AbstractSource5 mapIterable(Iterable items);
}
