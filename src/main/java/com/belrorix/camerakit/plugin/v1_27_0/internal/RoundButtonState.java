/*
 * Immutable state of a round button: an enabled flag and two float corner points, bottom-left and
 * top-right. It has value equality, hashing and a readable text form.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RoundButtonState extends AbstractDefaults {
    public final float bottomLeftX;
    public final float bottomLeftY;
    public final boolean enabled;
    public final float topRightX;
    public final float topRightY;

    public RoundButtonState(boolean z, float f, float f2, float f3, float f4) {
        super(0);
        this.enabled = z;
        this.bottomLeftX = f;
        this.bottomLeftY = f2;
        this.topRightX = f3;
        this.topRightY = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundButtonState)) {
            return false;
        }
        RoundButtonState roundButtonState = (RoundButtonState) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (this.enabled == roundButtonState.enabled && Float.compare(this.bottomLeftX, roundButtonState.bottomLeftX) == 0 && Float.compare(this.bottomLeftY, roundButtonState.bottomLeftY) == 0 && Float.compare(this.topRightX, roundButtonState.topRightX) == 0 && Float.compare(this.topRightY, roundButtonState.topRightY) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        boolean z = this.enabled;
        // enabled contributes 31 when true and 0 when false before the four coordinates are folded
        // in, ending with the bits of topRightY.
        int i = (z ? 1 : 0) * 31;
        return Float.floatToIntBits(this.topRightY) + HashUtil2.combineHash(this.topRightX, HashUtil2.combineHash(this.bottomLeftY, HashUtil2.combineHash(this.bottomLeftX, i, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The text form is labelled RoundButton and shows enabled as isEnabled.
        return "RoundButton(isEnabled=" + this.enabled + ", bottomLeftX=" + this.bottomLeftX + ", bottomLeftY=" + this.bottomLeftY + ", topRightX=" + this.topRightX + ", topRightY=" + this.topRightY + ")";
    }
}
