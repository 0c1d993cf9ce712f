package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.Matrix;

/**
 * Stands for android.opengl.Matrix; Matrix4 keeps one to show which matrix API it uses.
 */
public final class MatrixOps {
    public static void setIdentity(float[] matrix) {
        Matrix.setIdentityM(matrix, 0);
    }
}
