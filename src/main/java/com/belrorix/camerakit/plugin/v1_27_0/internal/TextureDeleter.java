/*
 * Deferred GLES20 call that deletes a texture when invoked; it must run on a thread whose OpenGL
 * ES context is current.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES20;

public final class TextureDeleter extends FunctionBase implements Supplier2 {
    public final int count;
    public final int[] textureIds;
    public final int offset;

    public TextureDeleter(int[] ids) {
        super(0);
        // The count is fixed at 1 and the offset at 0, so only ids[0] is deleted.
        this.count = 1;
        this.textureIds = ids;
        this.offset = 0;
    }

    @Override
    public final Object invoke() {
        GLES20.glDeleteTextures(this.count, this.textureIds, this.offset);
        return UnitValue2.INSTANCE;
    }
}
