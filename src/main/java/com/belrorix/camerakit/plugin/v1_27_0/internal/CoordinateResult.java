/*
 * Value type that pairs a CoordinateAction with two flags, an out-of-order-frame flag and an
 * out-of-max-duration flag. Equality, hashing and toString are all defined over those three
 * fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CoordinateResult {
   public final CoordinateAction action;
   public final boolean isOutOfOrderFrame;
   public final boolean isOutOfMaxDuration;

   public CoordinateResult(CoordinateAction action, boolean isOutOfOrderFrame, boolean isOutOfMaxDuration) {
      NullParamChecks.checkNotNullParameter(action, "action");
      this.action = action;
      this.isOutOfOrderFrame = isOutOfOrderFrame;
      this.isOutOfMaxDuration = isOutOfMaxDuration;
   }

   /**
    * Bit 2 of defaultsMask forces isOutOfOrderFrame to false and bit 4 forces isOutOfMaxDuration
    * to false; other bits have no effect. Example: mask 6 yields both flags false whatever was
    * passed in.
    */
   public CoordinateResult(CoordinateAction action, boolean isOutOfOrderFrame, boolean isOutOfMaxDuration, int defaultsMask) {
      this(action, (defaultsMask & 2) != 0 ? false : isOutOfOrderFrame, (defaultsMask & 4) != 0 ? false : isOutOfMaxDuration);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CoordinateResult)) {
         return false;
      } else {
         CoordinateResult result = (CoordinateResult)other;
         // Actions are compared by reference, not with equals.
         if (this.action != result.action) {
            return false;
         } else if (this.isOutOfOrderFrame != result.isOutOfOrderFrame) {
            return false;
         } else {
            return this.isOutOfMaxDuration == result.isOutOfMaxDuration;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.action.hashCode();
      byte one = 1;
      int flag;
      if (this.isOutOfOrderFrame) {
         flag = 1;
      } else {
         flag = 0;
      }

      // Example: action hash h with flags true and false gives (h*31+1)*31+0.
      hash = (hash * 31 + flag) * 31;
      if (this.isOutOfMaxDuration) {
         flag = one;
      } else {
         flag = 0;
      }

      return hash + flag;
   }

   @Override
   public final String toString() {
      return "CoordinateResult(action=" + this.action + ", isOutOfOrderFrame=" + this.isOutOfOrderFrame + ", isOutOfMaxDuration=" + this.isOutOfMaxDuration + ")";
   }
}
