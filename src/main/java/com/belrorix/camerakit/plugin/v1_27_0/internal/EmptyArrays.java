/*
 * Holds a shared zero-length float array and a SynchronizedBuffer constructed with 16.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class EmptyArrays {
    public static final float[] EMPTY_FLOAT_ARRAY = new float[0];
    public static final SynchronizedBuffer FLOAT_POOL = new SynchronizedBuffer(16);
}
