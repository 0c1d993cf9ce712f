/*
 * Immutable pair of a count and a timestamp, both set once in the constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CountedTimestamp {

  public final int count;
  public final long timestampNanos;

  public CountedTimestamp(int count, long timestampNanos) {
    this.count = count;
    this.timestampNanos = timestampNanos;
  }
}
