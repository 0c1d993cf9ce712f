/*
 * Supplier that, on each invoke, asks OpenGL ES for one new texture name and writes it into the
 * caller's array at index 0, then returns a unit value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES20;

public final class GlTextureAllocator extends FunctionBase implements Supplier2 {
    public final int[] textureIds;

    public final int textureCount;

    public final int textureOffset;

    public GlTextureAllocator(
            int[] textureIds
    ) {
        super(0);
        this.textureCount = 1;
        this.textureIds = textureIds;
        this.textureOffset = 0;
    }

    @Override
    public final Object invoke() {
        // Needs a current GL context on the calling thread. The new id is visible only through the
        // textureIds array the caller passed in.
        GLES20.glGenTextures(this.textureCount, this.textureIds, this.textureOffset);
        return UnitValue2.INSTANCE;
    }
}
