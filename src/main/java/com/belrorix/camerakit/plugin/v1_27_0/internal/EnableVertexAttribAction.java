/*
 * Enables the OpenGL ES vertex attribute array at the stored index when invoked and returns the
 * unit value. It needs a current GL context on the calling thread.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES20;

public final class EnableVertexAttribAction extends FunctionBase implements Supplier2 {
    public final int attributeIndex;

    public EnableVertexAttribAction(int i) {
        super(0);
        this.attributeIndex = i;
    }

    @Override
    public final Object invoke() {
        GLES20.glEnableVertexAttribArray(this.attributeIndex);
        return UnitValue2.INSTANCE;
    }
}
