/*
 * Binds the stored GL program id with glUseProgram when invoked and returns the unit value; GLES
 * calls need a current GL context on the calling thread.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES20;

public final class UseProgramCommand extends FunctionBase implements Supplier2 {
    public final int program;

    public UseProgramCommand(int program) {
        super(0);
        this.program = program;
    }

    @Override
    public final Object invoke() {
        GLES20.glUseProgram(this.program);
        return UnitValue2.INSTANCE;
    }
}
