/*
 * Zero-argument function that sets an integer GL uniform at a fixed location and returns the unit
 * value. The constructor fixes value at 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES20;

public final class Uniform1iSetter extends FunctionBase implements Supplier2 {

    public final int location;
    public final int value;

    public Uniform1iSetter(int location) {
        super(0);
        this.location = location;
        this.value = 0;
    }

    @Override
    public final Object invoke() {
        // Needs a current GL context on the calling thread, and it applies to whichever program is
        // bound with glUseProgram.
        GLES20.glUniform1i(this.location, this.value);
        return UnitValue2.INSTANCE;
    }
}
