/*
 * On each value, checks it with Checks2 and then schedules the captured registry with the captured
 * flags through DelayScheduler, passing null as the third argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ValueConsumerAdapter implements ValueConsumer2 {
  public final ConcurrentRegistry target;
  public final int flags;

  public ValueConsumerAdapter(ConcurrentRegistry target, int flags) {
    this.target = target;
    this.flags = flags;
  }

  @Override
  public final void accept(Object value) {
    ConcurrentRegistry target = this.target;
    int flags = this.flags;
    Checks2.check(value);
    DelayScheduler.schedule(target, flags, null);
  }
}
