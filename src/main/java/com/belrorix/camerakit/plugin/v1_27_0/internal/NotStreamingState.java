/*
 * A value type holding one non-null CameraFacing; equality, hash and text all depend only on that
 * facing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NotStreamingState extends StreamingState {

    public final CameraFacing cameraFacing;

    public NotStreamingState(CameraFacing cameraFacing) {
        super(0);
        Intrinsics.checkNotNullParameter(cameraFacing, "cameraFacing");
        this.cameraFacing = cameraFacing;
    }

    @Override
    public final CameraFacing getCameraFacing() {
        return this.cameraFacing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotStreamingState)) {
            return false;
        }
        // Uses == on cameraFacing, so two states are equal only when they hold the very same
        // CameraFacing instance.
        return this.cameraFacing == ((NotStreamingState) obj).cameraFacing;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: two states with the same facing always share a hash.
        return this.cameraFacing.hashCode();
    }

    @Override
    public final String toString() {
        return "NotStreaming(cameraFacing=" + this.cameraFacing + ")";
    }
}
