/*
 * Holds a 4x4 matrix as 16 floats and composes 2D transforms on it with android.opengl.Matrix.
 * translate and rotate each build a temporary matrix in a pooled array. multiplyInto then computes
 * temp × current and writes the result back into floats, so each call applies on top of the
 * transforms already held. Temporary arrays are taken from MatrixFloatArrays and returned in
 * finally blocks, so they go back to the pool even if a multiply throws. equals and hashCode both
 * compare by array content.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.Matrix;

import java.util.Arrays;

/**
 * 4x4 matrix held in a 16-element float array. translate and rotate change the array in place and
 * return the same object.
 */
public final class Matrix4 implements Cloneable {

    public final MatrixOps matrixMethods;

    public final float[] floats;

    private static float[] identityFloats() {
        float[] fs = new float[16];
        MatrixOps.setIdentity(fs);
        return fs;
    }

    /**
     * The rotation axis is (0, 0, -1), so this equals a rotation of -angle degrees about +z. The
     * matrix passed in is changed in place and returned.
     */
    public static Matrix4 rotate(Matrix4 transform, float angle) {
        float[] temp = MatrixFloatArrays.obtain();
        try {
            // getClass serves only as a null check on matrixMethods. The math itself runs in the
            // static android.opengl.Matrix methods.
            transform.matrixMethods.getClass();
            Matrix.setRotateM(temp, 0, angle, 0.0F, 0.0F, -1.0F);
            transform.multiplyInto(temp);
        } finally {
            MatrixFloatArrays.recycle(temp);
        }
        return transform;
    }

    /**
     * Bit 1 of flags supplies a new MatrixOps, and bit 2 replaces floats with a fresh identity
     * array. Example: flags 3 gives a new identity matrix, while flags 1 wraps the array given.
     */
    public Matrix4(float[] floats, int flags) {
        this(
                /* matrixMethods = */ (flags & 1) != 0 ? new MatrixOps() : null,
                /* floats = */ (flags & 2) != 0 ? identityFloats() : floats);
    }

    public Matrix4(MatrixOps matrixMethods, float[] floats) {
        Intrinsics2.checkNotNullParameter(matrixMethods, "matrixMethods");
        Intrinsics2.checkNotNullParameter(floats, "floats");
        this.matrixMethods = matrixMethods;
        this.floats = floats;
        // assert(floats.length == 16)
        if (!(floats.length == 16)) {
            throw new IllegalArgumentException("Expecting 16 element float array".toString());
        }
    }

    public final Matrix4 translate(float x, float y) {
        float[] temp = MatrixFloatArrays.obtain();
        try {
            matrixMethods.getClass();
            Matrix.setIdentityM(temp, 0);
            matrixMethods.getClass();
            Matrix.translateM(temp, 0, x, y, 0.0F);
            multiplyInto(temp);
        } finally {
            MatrixFloatArrays.recycle(temp);
        }
        return this;
    }

    /**
     * Computes floatArray × floats and stores the result in floats. The current values are copied
     * to a pooled array first because multiplyMM leaves the result undefined when it overlaps an
     * input array.
     */
    public final void multiplyInto(float[] floatArray) {
        float[] current = this.floats;
        SynchronizedBuffer pool = MatrixFloatArrays.pool;
        final float[] copy = MatrixFloatArrays.obtain();
        System.arraycopy(current, 0, copy, 0, current.length);
        try {
            MatrixOps matrixMethods = this.matrixMethods;
            float[] result = this.floats;
            matrixMethods.getClass();
            Matrix.multiplyMM(result, 0, floatArray, 0, copy, 0);
        } finally {
            MatrixFloatArrays.recycle(copy);
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The float array is cloned, so the copy and the original change independently. Flags 1
        // gives the copy a new MatrixOps and keeps the copied values.
        return new Matrix4(this.floats.clone(), 1);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof Matrix4 && Arrays.equals(this.floats, ((Matrix4) o).floats);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.floats);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();

        // Prints "index: value" pairs, four to a line. For identity, the first line reads "0: 1.0,
        // 1: 0.0, 2: 0.0, 3: 0.0".
        for (int i = 0; i < 16; i++) {
            sb.append(i + ": " + this.floats[i]);
            if (i % 4 == 3) {
                sb.append('\n');
            } else {
                sb.append(", ");
            }
        }
        return sb.toString();
    }
}
