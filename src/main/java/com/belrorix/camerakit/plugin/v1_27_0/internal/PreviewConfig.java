/*
 * Value object for a camera preview: a camera facing, an optional input size and a required
 * preview size. getPrimary and getSecondary expose the input and preview sizes through
 * AbstractDualSource, and equals, hashCode and toString all use the three fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PreviewConfig extends AbstractDualSource {
    public final CameraFacing cameraFacing;
    public final Size inputSize;
    public final Size previewSize;

    public PreviewConfig(CameraFacing cameraFacing, Size inputSize, Size previewSize) {
        super(0);
        // inputSize is not checked and may be null; hashCode treats null as 0 and toString prints
        // it as null.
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

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.AbstractDualSource
    public final Size getPrimary() {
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
        if (!(other instanceof PreviewConfig)) {
            return false;
        }
        PreviewConfig previewConfig = (PreviewConfig) other;
        // Facings are compared by reference with !=, while both sizes go through
        // Intrinsics2.areEqual.
        if (this.cameraFacing != previewConfig.cameraFacing)
            return false;
        if (!Intrinsics2.areEqual(this.inputSize, previewConfig.inputSize))
            return false;
        return Intrinsics2.areEqual(this.previewSize, previewConfig.previewSize);
    }

    @Override
    public final int hashCode() {
        // Combines fields with multiplier 31: a facing hash of 2, a null inputSize and a preview
        // hash of 5 give (2*31+0)*31+5 = 1927.
        return (((this.cameraFacing.hashCode() * 31) +
                (this.inputSize == null ? 0 : this.inputSize.hashCode())) * 31) +
                this.previewSize.hashCode();
    }

    @Override
    public final String toString() {
        CameraFacing cameraFacing = this.cameraFacing;
        Size inputSize = this.inputSize;
        Size previewSize = this.previewSize;
        StringBuilder sb = new StringBuilder();
        // The label reads Preview rather than the class name, so output looks like
        // Preview(cameraFacing=..., inputSize=..., previewSize=...).
        sb.append("Preview(cameraFacing=");
        sb.append(cameraFacing);
        sb.append(", inputSize=");
        sb.append(inputSize);
        sb.append(", previewSize=");
        sb.append(previewSize);
        sb.append(")");
        return sb.toString();
    }
}
