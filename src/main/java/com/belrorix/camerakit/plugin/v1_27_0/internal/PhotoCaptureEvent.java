/*
 * Holds the camera facing, the input size and the preview size as an immutable value, exposed as
 * the facing plus primary and secondary sizes, with value equality over all three fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The camera state while a snapshot output is connected: the facing, the input size and the size
 * of the outputs.
 */
public final class PhotoCaptureEvent extends AbstractDualSource {
    public final CameraFacing cameraFacing;
    public final Size inputSize;
    public final Size previewSize;

    public PhotoCaptureEvent(CameraFacing cameraFacing, Size inputSize, Size previewSize) {
        super(0);
        // inputSize is not checked and may be null; equals, hashCode and toString all accept that.
        Intrinsics2.checkNotNullParameter(cameraFacing, "cameraFacing");
        Intrinsics2.checkNotNullParameter(previewSize, "previewSize");
        this.cameraFacing = cameraFacing;
        this.inputSize = inputSize;
        this.previewSize = previewSize;
    }

    @Override
    public final CameraFacing getCameraFacing() {
        return this.cameraFacing;
    }

    @Override
    public final Size getPrimary() {
        // The primary size is the input size, so a caller of getPrimary may receive null.
        return this.inputSize;
    }

    @Override
    public final Size getSecondary() {
        return this.previewSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotoCaptureEvent)) {
            return false;
        }
        PhotoCaptureEvent event = (PhotoCaptureEvent) other;
        // Facing is compared by identity, while sizes are compared with a null-safe equals.
        return this.cameraFacing == event.cameraFacing && Intrinsics2.areEqual(this.inputSize, event.inputSize)
                && Intrinsics2.areEqual(this.previewSize, event.previewSize);
    }

    @Override
    public final int hashCode() {
        // A null input size hashes as 0; with facing hash 5 and preview hash 7 the result is
        // (5*31+0)*31+7 = 4812.
        return (this.cameraFacing.hashCode() * 31 + (this.inputSize == null ? 0 : this.inputSize.hashCode())) * 31
                + this.previewSize.hashCode();
    }

    @Override
    public final String toString() {
        return "PhotoCapture(cameraFacing=" + this.cameraFacing + ", inputSize=" + this.inputSize + ", previewSize="
                + this.previewSize + ")";
    }
}
