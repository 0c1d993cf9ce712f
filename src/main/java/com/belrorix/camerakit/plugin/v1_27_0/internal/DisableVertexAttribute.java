/*
 * Disables the GL vertex attribute array at the stored index when invoked and returns the unit
 * value; the calling thread needs a current GL context.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES20;

public final class DisableVertexAttribute extends FunctionBase implements NoArgFunction {
    public final int attributeIndex;

    public DisableVertexAttribute(int i) {
        super(0);
        this.attributeIndex = i;
    }

    @Override
    public final Object invoke() {
        GLES20.glDisableVertexAttribArray(this.attributeIndex);
        return UnitValue.INSTANCE;
    }
}
