/*
 * Deferred call that sets the OpenGL ES clear color from its four stored components and returns
 * Unit3.INSTANCE; like any GLES20 call it only takes effect on a thread with a current GL context.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES20;

public final class ClearColorAction extends Lambda implements Function02 {
    public final float red;
    public final float green;
    public final float blue;
    public final float alpha;

    public ClearColorAction(float red, float green, float blue, float alpha) {
        super(0);
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke() {
        GLES20.glClearColor(red, green, blue, alpha);
        return Unit3.INSTANCE;
    }
}
