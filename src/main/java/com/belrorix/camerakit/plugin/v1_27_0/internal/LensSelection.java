/*
 * Holds a lens id, two lens lists and a camera facing, all set once in final fields. equals and
 * hashCode both cover all four fields, and toString prints them under the label First.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class LensSelection extends LensConfig {

    public final NonBlankText lensId;

    public final List rightLenses;

    public final List leftLenses;

    public final CameraFacing cameraFacing;

    public LensSelection(NonBlankText lensId, List rightLenses, List leftLenses, CameraFacing cameraFacing) {
        // Each argument is null-checked before any field is set, so an instance never holds a null
        // field.
        super(0);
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
    public NonBlankText getLensId() {
        return this.lensId;
    }

    @Override
    public List getRightLenses() {
        return this.rightLenses;
    }

    @Override
    public List getLeftLenses() {
        return this.leftLenses;
    }

    @Override
    public String toString() {
        return "First(lensId=" + lensId + ", rightLenses=" + rightLenses + ", leftLenses=" + leftLenses + ", cameraFacing=" + cameraFacing + ")";
    }

    @Override
    public int hashCode() {
        // Computes ((h*31 + r)*31 + l)*31 + c, where h is the hash of the lensId text, and int
        // overflow simply wraps. equals compares lensId itself, so ids with equal text must also
        // compare equal for the two methods to agree.
        return ((this.lensId.text.hashCode() * 31 + this.rightLenses.hashCode()) * 31 + this.leftLenses.hashCode()) * 31 + this.cameraFacing.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LensSelection)) {
            return false;
        } else {
            LensSelection selection = (LensSelection)other;
            if (!Intrinsics2.areEqual(this.lensId, selection.lensId)) {
                return false;
            } else if (!Intrinsics2.areEqual(this.rightLenses, selection.rightLenses)) {
                return false;
            } else if (!Intrinsics2.areEqual(this.leftLenses, selection.leftLenses)) {
                return false;
            } else {
                // cameraFacing is compared by reference with ==.
                return this.cameraFacing == selection.cameraFacing;
            }
        }

    }
}
