/*
 * Immutable pair of input and preview sizes; both are rejected when null at construction, and
 * equality, hashing and the text form all use the two together.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CameraSizeProperties {
    public final Size inputSize;
    public final Size previewSize;

    public CameraSizeProperties(Size inputSize, Size previewSize) {
        Intrinsics2.checkNotNullParameter(inputSize, "inputSize");
        Intrinsics2.checkNotNullParameter(previewSize, "previewSize");
        this.inputSize = inputSize;
        this.previewSize = previewSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraSizeProperties)) {
            return false;
        }
        CameraSizeProperties otherSizeProperties = (CameraSizeProperties) other;
        return Intrinsics2.areEqual(this.inputSize, otherSizeProperties.inputSize) && Intrinsics2.areEqual(this.previewSize, otherSizeProperties.previewSize);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the inputSize hash plus the previewSize hash, so objects that are
        // equal under equals also hash alike, since both methods use the same two fields.
        return this.previewSize.hashCode() + (this.inputSize.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CameraSizeProperties(inputSize=" + this.inputSize + ", previewSize=" + this.previewSize + ")";
    }
}
