/*
 * Keeps only the count. The timestamp and transfer size arguments are discarded.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CounterState2 {

  public final int count;

  public CounterState2(int count, long timestampUs, int transferSize) {
    this.count = count;
  }
}
