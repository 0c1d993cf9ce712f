/*
 * Value type for an update request made of an interval in milliseconds and a distance filter in
 * meters; both fields are compared and hashed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StartUpdating extends IndexedBase {
   public final float distanceFilterMeters;
   public final long updateIntervalMillis;

   public StartUpdating(long updateIntervalMillis, float distanceFilterMeters) {
      super(0);
      this.updateIntervalMillis = updateIntervalMillis;
      this.distanceFilterMeters = distanceFilterMeters;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof StartUpdating)) {
         return false;
      } else {
         StartUpdating update = (StartUpdating)other;
         // The interval is compared with !=, and the distance with Float.compare, so NaN equals
         // NaN and -0.0 differs from 0.0.
         if(this.updateIntervalMillis != update.updateIntervalMillis) {
            return false;
         } else {
            return Float.compare(this.distanceFilterMeters, update.distanceFilterMeters) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // For example, interval 1000 and distance 0f give 1000*31 + 0 = 31000.
      return Long.hashCode(this.updateIntervalMillis) * 31 + Float.floatToIntBits(this.distanceFilterMeters);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.append("StartUpdating(updateIntervalMillis=").append(this.updateIntervalMillis).append(", distanceFilterMeters=").append(this.distanceFilterMeters).append(')').toString();
   }
}
