package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES20;

/**
 * Stands for the GLES 2.0 API; callers hand it around to show that a GL context is in use.
 */
public final class Gles20Wrapper {
    public static void flush() {
        GLES20.glFlush();
    }

    public static String shaderInfoLog(int shader) {
        return GLES20.glGetShaderInfoLog(shader);
    }
}
