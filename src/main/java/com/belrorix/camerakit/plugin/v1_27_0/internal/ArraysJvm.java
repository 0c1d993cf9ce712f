package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Base of the ArraysKt facade of array helpers; it declares none of its own.
 */
public abstract class ArraysJvm {
}
