/*
 * Value record of a device's model, manufacturer, brand and board plus a timestamp, which is also
 * passed to the event base class. Equality compares all five fields. The hash mixes them with
 * multiplier 31, and toString prints them in declaration order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DeviceInfo extends AbstractEventBase {
   public final String model;
   public final String manufacturer;
   public final String brand;
   public final String board;
   public final long timestamp;

   public DeviceInfo(String model, String manufacturer, String brand, String board, long timestamp) {
      super(timestamp);
      this.model = model;
      this.manufacturer = manufacturer;
      this.brand = brand;
      this.board = board;
      this.timestamp = timestamp;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeviceInfo)) {
         return false;
      } else {
         DeviceInfo info = (DeviceInfo)other;
         if (!Intrinsics2.areEqual(this.model, info.model)) {
            return false;
         } else if (!Intrinsics2.areEqual(this.manufacturer, info.manufacturer)) {
            return false;
         } else if (!Intrinsics2.areEqual(this.brand, info.brand)) {
            return false;
         } else if (!Intrinsics2.areEqual(this.board, info.board)) {
            return false;
         } else {
            return this.timestamp == info.timestamp;
         }
      }
   }

   @Override
   public final long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on model directly, so hashing needs a non-null model.
      int hash = this.model.hashCode();
      // Model's hash is multiplied by 31 before it is combined with the manufacturer. The same
      // combine step then runs for brand and board.
      int result = HashUtil.hashCombine(this.manufacturer, hash * 31, 31);
      result = HashUtil.hashCombine(this.brand, result, 31);
      result = HashUtil.hashCombine(this.board, result, 31);
      // The timestamp hash is added last with no further multiply.
      return Long.hashCode(this.timestamp) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DeviceInfo(model=");
      builder.append(this.model);
      builder.append(", manufacturer=");
      builder.append(this.manufacturer);
      builder.append(", brand=");
      builder.append(this.brand);
      builder.append(", board=");
      builder.append(this.board);
      builder.append(", timestamp=");
      // The timestamp and the closing ')' are handed to appendAndClose, which produces the final
      // string.
      return MessageFormatter.appendAndClose(builder, this.timestamp, ')');
   }
}
