/*
 * Deferred call that sets one integer texture parameter on the external OES target when get runs
 * and returns the unit value. It must run on a thread with a current GL context.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

public final class TexParameterSetter extends com.belrorix.camerakit.plugin.v1_27_0.internal.FunctionBase implements Supplier2 {

    public final int pname;

    public final int param;

    public final int target;

    public TexParameterSetter(int pname, int param) {
        super(0);
        this.pname = pname;
        this.param = param;
        this.target = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }

    @Override
    public final Object get() {
        GLES20.glTexParameteri(this.target, this.pname, this.param);
        // Returns a fixed value because only the GL side effect matters.
        return UnitValue2.INSTANCE;
    }

}
