/*
 * Deferred GLES20.glGetShaderiv call that writes the queried shader parameter into status at
 * offset 0 when get() runs, then returns Unit3.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES20;

public final class CompileStatusQuery extends FunctionBase implements Supplier2 {
    public final int shader;
    public final int pname;
    public final int[] status;
    public final int offset;

    public CompileStatusQuery(int shader, int[] status) {
        super(0);
        this.shader = shader;
        this.pname = 35713;
        // The caller's array is stored, so the caller reads the result from it after get().
        this.status = status;
        this.offset = 0;
    }

    @Override
    public final Object get() {
        GLES20.glGetShaderiv(this.shader, this.pname, this.status, this.offset);
        return Unit3.INSTANCE;
    }
}
