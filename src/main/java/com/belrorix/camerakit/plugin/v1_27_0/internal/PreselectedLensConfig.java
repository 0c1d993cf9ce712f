/*
 * Holds the preselected lens id, the lists of lenses on the right and left, and the camera facing
 * as an immutable value with equality over all four. The getters expose the id and both lists.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * Lens configuration whose lens was chosen without a user action (the first favorite).
 */
public final class PreselectedLensConfig extends LensConfig {
    public final NonBlankText lensId;
    public final List rightLenses;
    public final List leftLenses;
    public final CameraFacing cameraFacing;

    public PreselectedLensConfig(NonBlankText lensId, List rightLenses, List leftLenses, CameraFacing cameraFacing) {
        super(0);
        // All four fields are rejected when null, so equals and hashCode call their methods with
        // no null checks.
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
        if (!(other instanceof PreselectedLensConfig)) {
            return false;
        }
        PreselectedLensConfig o = (PreselectedLensConfig) other;
        // Lists are compared with List.equals, so order matters, and facing is compared by
        // identity.
        return lensId.equals(o.lensId) && rightLenses.equals(o.rightLenses) && leftLenses.equals(o.leftLenses)
                && cameraFacing == o.cameraFacing;
    }

    @Override
    public int hashCode() {
        // With field hashes 1, 2, 3 and 4 this gives ((1*31+2)*31+3)*31+4 = 31810.
        return ((lensId.hashCode() * 31 + rightLenses.hashCode()) * 31 + leftLenses.hashCode()) * 31 + cameraFacing.hashCode();
    }

    @Override
    public String toString() {
        return "Preselected(lensId=" + lensId + ", rightLenses=" + rightLenses + ", leftLenses=" + leftLenses + ", cameraFacing=" + cameraFacing + ")";
    }
}
