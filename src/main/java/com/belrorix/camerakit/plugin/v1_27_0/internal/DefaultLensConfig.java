/*
 * Immutable value holding a lens id, right and left lens lists and a camera facing, exposed
 * through the LensConfig getters, with 0 passed to the LensConfig constructor. Equality compares
 * all four fields, and toString prints them under the label Default.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class DefaultLensConfig extends LensConfig {
    public final NonBlankText lensId;
    public final List rightLenses;
    public final List leftLenses;
    public final CameraFacing cameraFacing;

    public DefaultLensConfig(NonBlankText lensId, List rightLenses, List leftLenses, CameraFacing cameraFacing) {
        super(0);
        // Each argument is null-checked before any field is assigned, so a null argument fails
        // before any field is set.
        Intrinsics2.checkNotNullParameter(lensId, "lensId");
        Intrinsics2.checkNotNullParameter(rightLenses, "rightLenses");
        Intrinsics2.checkNotNullParameter(leftLenses, "leftLenses");
        Intrinsics2.checkNotNullParameter(cameraFacing, "cameraFacing");
        this.lensId = lensId;
        this.rightLenses = rightLenses;
        this.leftLenses = leftLenses;
        this.cameraFacing = cameraFacing;
    }

    @Override
    public final List getLeftLenses() {
        return leftLenses;
    }

    @Override
    public final List getRightLenses() {
        return rightLenses;
    }

    @Override
    public final NonBlankText getLensId() {
        return lensId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultLensConfig)) {
            return false;
        }
        DefaultLensConfig otherConfig = (DefaultLensConfig) other;
        if (!Intrinsics2.areEqual(this.lensId, otherConfig.lensId)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.rightLenses, otherConfig.rightLenses)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.leftLenses, otherConfig.leftLenses)) {
            return false;
        }
        // Camera facing is compared by reference rather than through equals.
        return this.cameraFacing == otherConfig.cameraFacing;
    }

    @Override
    public int hashCode() {
        // The hash folds the fields in order with multiplier 31: with hashes a, b, c, d for lensId
        // text, rightLenses, leftLenses and cameraFacing, the result is ((a*31+b)*31+c)*31+d,
        // wrapping on int overflow.
        int result = this.lensId.text.hashCode();
        return (((((result * 31) + this.rightLenses.hashCode()) * 31) + this.leftLenses.hashCode()) * 31) + this.cameraFacing.hashCode();
    }

    @Override
    public String toString() {
        return "Default(lensId=" + this.lensId + ", rightLenses=" + this.rightLenses + ", leftLenses=" + this.leftLenses + ", cameraFacing=" + this.cameraFacing + ")";
    }
}
