/*
 * Mutable record of two timestamps and three lifecycle flags, with a static accessor that reads
 * each field. timestamp starts at 0, lastTimestamp at Long.MIN_VALUE, and all three flags at
 * false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TimestampState {
   public long timestamp;
   public long lastTimestamp = Long.MIN_VALUE;
   public boolean isStarted;
   public boolean isPaused;
   public boolean isEnded;

   public static long timestampOf(TimestampState state) {
      return state.timestamp;
   }

   public static long lastTimestampOf(TimestampState state) {
      return state.lastTimestamp;
   }

   public static boolean startedOf(TimestampState state) {
      return state.isStarted;
   }

   public static boolean pausedOf(TimestampState state) {
      return state.isPaused;
   }

   public static boolean endedOf(TimestampState state) {
      return state.isEnded;
   }
}
