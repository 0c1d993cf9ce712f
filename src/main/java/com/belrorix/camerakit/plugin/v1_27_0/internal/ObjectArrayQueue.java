/*
 * Holds a size counter and a buffer that starts as a five-slot array.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ObjectArrayQueue {
    public int size;
    public final Object[] initialBuffer = new Object[5];
    public Object[] buffer = initialBuffer;
}
