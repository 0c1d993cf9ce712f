/*
 * Immutable value for a top bar: an enabled flag and two y coordinates, with the x coordinates
 * fixed at -1 and 1. equals, hashCode and toString include those fixed values, so instances differ
 * only by isEnabled, bottomLeftY and topRightY.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TopBarState extends AbstractDefaults {

      public final boolean isEnabled;
      public final float bottomLeftY;
      public final float topRightY;

      public TopBarState(boolean isEnabled, float bottomLeftY, float topRightY) {
            super(0);
            this.isEnabled = isEnabled;
            this.bottomLeftY = bottomLeftY;
            this.topRightY = topRightY;
      }

      @Override
      public final boolean equals(Object o) {
            if (this == o) {
                  return true;
            } else if (!(o instanceof TopBarState)) {
                  return false;
            } else {
                  TopBarState other = (TopBarState) o;
                  if (this.isEnabled != other.isEnabled) {
                        return false;
                  } else if (Float.compare(-1.0F, -1.0F) != 0) {
                        return false;
                  } else if (Float.compare(this.bottomLeftY, other.bottomLeftY) != 0) {
                        return false;
                  } else if (Float.compare(1.0F, 1.0F) != 0) {
                        return false;
                  } else {
                        return Float.compare(this.topRightY, other.topRightY) == 0;
                  }
            }
      }

      @Override
      public final int hashCode() {
            int enabled = this.isEnabled ? 1 : 0;
            // Chains isEnabled, -1, bottomLeftY, 1 and topRightY in that order, each step with
            // multiplier 31, so values equal under equals hash alike.
            int hash = HashUtil2.combineHash(-1.0F, (enabled != 0 ? 1 : enabled) * 31, 31);
            int combined = HashUtil2.combineHash(1.0F, HashUtil2.combineHash(this.bottomLeftY, hash, 31), 31);
            return Float.floatToIntBits(this.topRightY) + combined;
      }

      @Override
      public final String toString() {
            return "TopBar(isEnabled=" + this.isEnabled + ", bottomLeftX=" + -1.0F + ", bottomLeftY=" + this.bottomLeftY + ", topRightX=" + 1.0F + ", topRightY=" + this.topRightY + ")";
      }
}
