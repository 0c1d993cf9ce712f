package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Lens core event: the first camera frame has been processed with the lens of this id.
 */
public final class FirstFrameReady {
    public final NonBlankText lens;

    public FirstFrameReady(NonBlankText lens) {
        Preconditions5.checkNotNullParameter(lens, "lens");
        this.lens = lens;
    }

    @Override
    public final String toString() {
        return "FirstFrameReady(lens=" + this.lens + ')';
    }
}
