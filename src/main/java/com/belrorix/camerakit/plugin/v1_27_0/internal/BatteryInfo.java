/*
 * Holds one battery reading with its timestamp as an immutable value; equality, hash code and text
 * form all use the same three fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Battery info event.
 *
 * @property remainingCapacity remaining battery capacity.
 * @property charging whether the battery is charging.
 */
public final class BatteryInfo extends AbstractEventBase {

  public final int remainingCapacity;
  public final boolean charging;
  /**
   * The timestamp is also passed to the superclass, but getTimestamp, equals and hashCode read
   * this copy.
   */
  public final long timestamp;

  public BatteryInfo(long timestamp,
      int remainingCapacity,
      boolean charging) {
    super(timestamp);
    this.remainingCapacity = remainingCapacity;
    this.charging = charging;
    this.timestamp = timestamp;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The class is final, so instanceof here accepts exactly BatteryInfo instances.
    if (!(obj instanceof BatteryInfo)) {
      return false;
    }
    BatteryInfo other = (BatteryInfo) obj;
    if (this.remainingCapacity != other.remainingCapacity) {
      return false;
    }
    if (this.charging != other.charging) {
      return false;
    }
    if (this.timestamp != other.timestamp) {
      return false;
    }
    return true;
  }

  @Override
  public final long getTimestamp() {
    return this.timestamp;
  }

  @Override
  public final int hashCode() {
    // Combines the fields with multiplier 31: capacity 80, charging true and timestamp 5 give
    // (80*31+1)*31+5 = 76916.
    int result = ((((remainingCapacity * 31) + (this.charging ? 1 : 0)) * 31) +
        Long.hashCode(this.timestamp));
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("BatteryInfo(remainingCapacity=").append(this.remainingCapacity);
    sb.append(", charging=").append(this.charging);
    sb.append(", timestamp=").append(this.timestamp).append(')');
    return sb.toString();
  }
}
