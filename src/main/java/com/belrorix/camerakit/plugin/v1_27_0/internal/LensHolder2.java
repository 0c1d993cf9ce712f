package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Holds a single Gles20Wrapper. The reference may be null, since nothing checks it.
 */
public final class LensHolder2 {
    public final Gles20Wrapper lens;

    public LensHolder2(Gles20Wrapper lens) {
        this.lens = lens;
    }
}
