/*
 * Binds the given texture to the given target when invoked, and returns the unit value. GLES20
 * calls act on the calling thread's current GL context, so invoke must run on a thread that has
 * one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES20;

public final class TextureBinder extends FunctionBase implements Function02 {

    public final int target;
    public final int textureId;

    public TextureBinder(int target, int textureId) {
        super(0);
        this.target = target;
        this.textureId = textureId;
    }

    @Override
    public final Object invoke() {
        GLES20.glBindTexture(this.target, this.textureId);
        return UnitValue2.INSTANCE;
    }
}
