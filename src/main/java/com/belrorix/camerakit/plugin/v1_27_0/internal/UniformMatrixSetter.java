/*
 * Deferred GL call: invoke uploads one 4x4 float matrix from values, starting at index 0 and
 * without transposing, to the uniform at location, then returns UnitValue2.INSTANCE. It needs a
 * current GL context on the calling thread and at least 16 floats in values.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES20;

public final class UniformMatrixSetter extends FunctionBase implements Supplier2 {
    public final int location;
    public final int count;
    public final boolean transpose;
    public final float[] values;
    public final int offset;

    public UniformMatrixSetter(int i, float[] fArr) {
        super(0);
        this.location = i;
        this.count = 1;
        this.transpose = false;
        this.values = fArr;
        this.offset = 0;
    }

    @Override
    public final Object invoke() {
        GLES20.glUniformMatrix4fv(this.location, this.count, this.transpose, this.values, this.offset);
        return UnitValue2.INSTANCE;
    }
}
