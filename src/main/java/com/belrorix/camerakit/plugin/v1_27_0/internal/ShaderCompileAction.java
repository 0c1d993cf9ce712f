/*
 * Compiles the given GL shader handle when invoked and returns the unit value. Like any GLES20
 * call, it needs a current GL context on the calling thread.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES20;

public final class ShaderCompileAction extends FunctionBase implements Supplier2 {
    public final int shader;

    public ShaderCompileAction(int shader) {
        super(0);
        this.shader = shader;
    }

    @Override
    public final Object invoke() {
        GLES20.glCompileShader(this.shader);
        return UnitValue2.INSTANCE;
    }
}
