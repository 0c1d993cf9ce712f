package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Base of the hash functions.
 */
public abstract class BaseHashFunction {
}
