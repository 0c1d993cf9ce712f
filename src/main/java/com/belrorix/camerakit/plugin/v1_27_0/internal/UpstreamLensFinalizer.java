package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Runs as a subscriber of the transformed lens core stream ends: once no subscriber holds a session,
 * the stored lens state is reset.
 */
public final class UpstreamLensFinalizer implements Action3 {
    public final LifecycleLensStream stream;

    public UpstreamLensFinalizer(LifecycleLensStream stream) {
        this.stream = stream;
    }

    @Override
    public final void run() {
        if (this.stream.sessionHolders.get() == 0) {
            LifecycleLensStream.resetState(this.stream);
        }
    }
}
