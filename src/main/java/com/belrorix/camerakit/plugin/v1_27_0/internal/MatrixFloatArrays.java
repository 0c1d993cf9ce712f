/*
 * Pool of 16-float arrays built on a SynchronizedBuffer sized 10. obtain reuses a pooled array, or
 * allocates a new one and logs a warning when the pool is empty; recycle hands an array back.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class MatrixFloatArrays {
    public static final SynchronizedBuffer pool = new SynchronizedBuffer(10);

    public static final void recycle(float[] fArr) {
        boolean validSize = fArr.length == 16;
        // A wrong-length array is rejected only when assertions are enabled; otherwise it is
        // pooled anyway.
        if (Assertions.enabled && !validSize) {
            throw new AssertionError("Assertion failed");
        }
        pool.release(fArr);
    }

    public static final float[] obtain() {
        float[] fArr = (float[]) pool.acquire();
        if (fArr != null) {
            return fArr;
        }
        AbuseMonitoringLogger.dispatcher.warning("MatrixFloatArrays", "Could not obtain a float array from the pool, there might be un-recycled instances!");
        return new float[16];
    }
}
