/*
 * Deferred GL call that, when invoked, writes a program's link status into params at offset 0 via
 * glGetProgramiv.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES20;

public final class ProgramLinkStatusQuery extends FunctionBase implements Function02 {
    public final int[] params;
    public final int pname;
    public final int program;
    public final int offset = 0;

    public ProgramLinkStatusQuery(int programId, int[] params) {
        super(0);
        this.program = programId;
        // GL_LINK_STATUS
        this.pname = 35714;
        this.params = params;
    }

    @Override
    public final Object invoke() {
        // Must run on a thread with a current GL context, and params needs at least one slot.
        GLES20.glGetProgramiv(this.program, this.pname, this.params, this.offset);
        return UnitValue2.INSTANCE;
    }
}
