/*
 * Draws four vertices from index 0 as a GL triangle strip, which gives two triangles forming a
 * quad, and needs a current GL context with vertex data bound.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES20;

public final class QuadDrawer extends Lambda implements Function02 {
    public final int mode;
    public final int first;
    public final int count;

    public QuadDrawer() {
        super(0);
        this.mode = GLES20.GL_TRIANGLE_STRIP;
        this.first = 0;
        this.count = 4;
    }

    @Override
    public final Object invoke() {
        GLES20.glDrawArrays(mode, first, count);
        return Unit3.INSTANCE;
    }
}
