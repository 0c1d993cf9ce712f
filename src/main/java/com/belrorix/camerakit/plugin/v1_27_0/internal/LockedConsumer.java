/*
 * Function that passes a non-null value to a delegate mapper, then releases a write lock and
 * returns the unit value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LockedConsumer
extends FunctionBase
implements ValueMapper4 {
  public final ValueMapper4 delegate;
  public final Lock lock;

  public LockedConsumer(ValueMapper4 consumer, ReentrantReadWriteLock.WriteLock lock) {
    super(1);
    this.delegate = consumer;
    this.lock = lock;
  }

  @Override
  public final Object map(Object t) {
    Preconditions5.checkNotNull(t, "it");
    this.delegate.map(t);
    // The calling thread must already hold this write lock; this unlock balances that earlier
    // acquisition.
    this.lock.unlock();

    return UnitValue2.INSTANCE;
  }
}
