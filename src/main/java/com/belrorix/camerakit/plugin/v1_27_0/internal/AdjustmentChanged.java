/*
 * Immutable event value for a property key/value change, with an optional lens id and a timestamp
 * that is also passed to the AbstractDefault parent. Equality, hashing and toString cover all five
 * fields, so two events that differ only in timestamp are not equal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AdjustmentChanged extends AbstractDefault {
   public final String name;
   public final String lensId;
   public final String propertyKey;
   public final String propertyValue;
   public final long timestamp;

   public AdjustmentChanged(String name, String lensId, String propertyKey, String propertyValue, long timestamp) {
      super(timestamp);
      // lensId is the only reference field left unchecked, so it may be null; equals, hashCode and
      // toString all handle that case.
      NullChecks.checkNotNullParameter(name, "name");
      NullChecks.checkNotNullParameter(propertyKey, "propertyKey");
      NullChecks.checkNotNullParameter(propertyValue, "propertyValue");
      this.name = name;
      this.lensId = lensId;
      this.propertyKey = propertyKey;
      this.propertyValue = propertyValue;
      this.timestamp = timestamp;
   }

   @Override
   public final long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdjustmentChanged)) {
         return false;
      } else {
         AdjustmentChanged that = (AdjustmentChanged)other;
         if (!NullChecks.areEqual(this.name, that.name)) {
            return false;
         } else if (!NullChecks.areEqual(this.lensId, that.lensId)) {
            return false;
         } else if (!NullChecks.areEqual(this.propertyKey, that.propertyKey)) {
            return false;
         } else if (!NullChecks.areEqual(this.propertyValue, that.propertyValue)) {
            return false;
         } else {
            return this.timestamp == that.timestamp;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each field is folded in as result = (result + fieldHash) * 31 in declaration order, with a
      // null lensId counting as 0, and the timestamp's Long hash is added last, so the hash uses
      // the same fields equals compares.
      int result = this.name.hashCode() * 31;
      String lensId = this.lensId;
      result = (result + (lensId == null ? 0 : lensId.hashCode())) * 31;
      result = (this.propertyKey.hashCode() + result) * 31;
      result = (this.propertyValue.hashCode() + result) * 31;
      return Long.hashCode(this.timestamp) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AdjustmentChanged(name=");
      builder.append(this.name);
      builder.append(", lensId=");
      builder.append(this.lensId);
      builder.append(", propertyKey=");
      builder.append(this.propertyKey);
      builder.append(", propertyValue=");
      builder.append(this.propertyValue);
      builder.append(", timestamp=");
      builder.append(this.timestamp);
      builder.append(')');
      return builder.toString();
   }
}
