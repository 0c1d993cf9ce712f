/*
 * Deletes the GL shader named by the stored int when invoked and returns the unit value; it runs
 * on the thread whose GL context owns that shader.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES20;

public final class ShaderDeleteAction extends FunctionBase implements Supplier2 {
    public final int shader;

    public ShaderDeleteAction(int shader) {
        super(0);
        this.shader = shader;
    }

    @Override
    public final Object invoke() {
        GLES20.glDeleteShader(this.shader);
        return UnitValue2.INSTANCE;
    }
}
