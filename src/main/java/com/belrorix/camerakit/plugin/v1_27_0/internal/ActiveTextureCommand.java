/*
 * Selects the texture unit that later texture binds act on, as a no-argument function that returns
 * the unit value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES20;

public final class ActiveTextureCommand extends FunctionBase implements Supplier2 {
    public final int textureUnit;

    public ActiveTextureCommand() {
        super(0);
        // Always unit 0, which the sampler uniform is set to.
        this.textureUnit = GLES20.GL_TEXTURE0;
    }

    @Override
    public final Object invoke() {
        // Changes the state of the GL context current on the calling thread.
        GLES20.glActiveTexture(this.textureUnit);
        return UnitValue2.INSTANCE;
    }
}
