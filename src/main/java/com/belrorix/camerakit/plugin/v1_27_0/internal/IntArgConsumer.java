/*
 * Consumer that passes the stored registry and its two ints to DelayScheduler.runWithRange, with
 * null as the last argument. The value it receives is handed only to Checks2.requireNull.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IntArgConsumer implements ValueConsumer2 {
  public final ConcurrentRegistry target;
  public final int first;
  public final int second;

  public IntArgConsumer(ConcurrentRegistry target, int first, int second) {
    this.target = target;
    this.first = first;
    this.second = second;
  }

  @Override public final void accept(Object value) {
    ConcurrentRegistry target = this.target;
    int first = this.first;
    int second = this.second;
    Checks2.requireNull(value);
    DelayScheduler.runWithRange(target, first, second,  null);
  }
}
