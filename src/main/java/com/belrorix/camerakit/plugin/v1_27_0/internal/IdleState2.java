/*
 * Immutable value holding two lens lists and a camera facing, with equals, hashCode and toString
 * built from all three fields. The AbstractPairList accessors expose the lists: getExtras yields
 * rightLenses and getItems yields leftLenses. A secondary constructor takes a bit mask that can
 * swap either list for EmptyList.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class IdleState2 extends AbstractPairList {

    public final List rightLenses;

    public final List leftLenses;

    public final CameraFacing cameraFacing;

    @Override
    public List getExtras() {
        return rightLenses;
    }

    @Override
    public List getItems() {
        return leftLenses;
    }

    /**
     * Bit 1 replaces rightLenses with EmptyList.INSTANCE and bit 2 replaces leftLenses. For
     * example, i = 3 yields two empty lists and i = 0 keeps both arguments.
     */
    public IdleState2(List rightLenses, List leftLenses, int i) {
       // No facing is taken here, so the default FRONT stands whether or not bit 4 is set.
       this((i & 1) != 0 ? EmptyList.INSTANCE : rightLenses, (i & 2) != 0 ? EmptyList.INSTANCE : leftLenses, CameraFacing.FRONT);
    }

    public IdleState2(List rightLenses, List leftLenses, CameraFacing cameraFacing) {
        super(0);
        // All three arguments are null-checked before being stored, and hashCode calls methods on
        // each field directly.
        Intrinsics2.checkNotNullParameter(rightLenses, "rightLenses");
        Intrinsics2.checkNotNullParameter(leftLenses, "leftLenses");
        Intrinsics2.checkNotNullParameter(cameraFacing, "cameraFacing");
        this.rightLenses = rightLenses;
        this.leftLenses = leftLenses;
        this.cameraFacing = cameraFacing;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Idle(rightLenses=");
        sb.append(this.rightLenses);
        sb.append(", leftLenses=");
        sb.append(this.leftLenses);
        sb.append(", cameraFacing=");
        sb.append(this.cameraFacing);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleState2)) {
            return false;
        }
        IdleState2 other = (IdleState2) obj;
        if (!Intrinsics2.areEqual(this.rightLenses, other.rightLenses)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.leftLenses, other.leftLenses)) {
            return false;
        }
        if (this.cameraFacing != other.cameraFacing) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes ((right * 31) + left) * 31 + facing, over the same three fields that equals
        // compares.
        return this.cameraFacing.hashCode() + ((this.leftLenses.hashCode() + (this.rightLenses.hashCode() * 31)) * 31);
    }


}
