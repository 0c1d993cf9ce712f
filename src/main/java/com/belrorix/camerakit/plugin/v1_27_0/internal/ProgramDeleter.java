/*
 * Deletes one GL program, whose id is fixed at construction, each time get runs, and returns the
 * unit marker. Like any GLES20 call, it needs a current GL context on the calling thread.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES20;

public final class ProgramDeleter extends FunctionBase implements Supplier2 {
    public final int program;

    public ProgramDeleter(int program) {
        super(0);
        this.program = program;
    }

    @Override
    public final Object get() {
        GLES20.glDeleteProgram(this.program);
        return UnitValue2.INSTANCE;
    }
}
