/*
 * Abstract AbstractEmptyBase3 subtype that requires getCameraFacing; both constructors pass 0 to
 * the superclass, and marker is ignored.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class StreamingState extends AbstractEmptyBase3 {
    public StreamingState() {
        super(0);
    }

    public StreamingState(int marker) {
        this();
    }

    public abstract CameraFacing getCameraFacing();
}
