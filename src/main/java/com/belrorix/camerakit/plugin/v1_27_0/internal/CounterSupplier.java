/*
 * Hands out values from a shared AtomicLong: each get returns the current value, boxed, and then
 * increments it, so a counter at 5 yields 5 and is left at 6.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class CounterSupplier extends FunctionBase
    implements Supplier2 {
  public final AtomicLong counter;

  public CounterSupplier(AtomicLong nextId) {
    super(0);
    this.counter = nextId;
  }

  @Override
  public final Object get() {
    return counter.getAndIncrement();
  }
}
