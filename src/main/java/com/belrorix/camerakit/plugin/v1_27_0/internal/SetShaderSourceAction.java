/*
 * A deferred action that sets the GLSL source text of one shader object and returns Unit.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES20;

public final class SetShaderSourceAction extends FunctionBase implements Supplier2 {
    public final int shader;
    public final String source;

    public SetShaderSourceAction(int shader, String source) {
        super(0);
        this.shader = shader;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Needs a current GL context on the calling thread; this only stores the source and does
        // not compile it.
        GLES20.glShaderSource(this.shader, this.source);
        return Unit3.INSTANCE;
    }
}
