/*
 * Deferred GLES20 call that attaches shader to program when invoked and returns the unit value; it
 * must run on a thread holding a current GL context.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES20;

public final class AttachShaderTask extends FunctionBase implements Supplier2 {
    public final int program;
    public final int shader;

    public AttachShaderTask(int program, int shader) {
        super(0);
        this.program = program;
        this.shader = shader;
    }

    @Override
    public final Object invoke() {
        GLES20.glAttachShader(program, shader);
        return UnitValue2.INSTANCE;
    }
}
