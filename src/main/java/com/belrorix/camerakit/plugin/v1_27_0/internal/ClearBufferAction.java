/*
 * Clears the current GL buffers selected by clearMask each time get is called, then returns the
 * unit value so it fits a supplier.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES20;

public final class ClearBufferAction extends Lambda implements Supplier2 {

    public final int clearMask;

    public ClearBufferAction() {
        super(0);
        // color and depth buffer bits
        this.clearMask = 16384 | 256;
    }

    @Override
    public final Object get() {
        GLES20.glClear(this.clearMask);
        return Unit3.INSTANCE;
    }
}
