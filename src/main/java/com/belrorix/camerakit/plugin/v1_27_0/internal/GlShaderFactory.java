/*
 * Creates a GL shader of the stored type on each invoke and returns the handle as an Integer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES20;

public final class GlShaderFactory extends FunctionBase implements Supplier2 {
    public final int type;

    public GlShaderFactory(int i) {

        super(0);
        this.type = i;

    }

    @Override
    public final Object invoke() {

        // Needs a current GL context on the calling thread; glCreateShader returns 0 when it
        // fails.
        return GLES20.glCreateShader(this.type);


    }
}
