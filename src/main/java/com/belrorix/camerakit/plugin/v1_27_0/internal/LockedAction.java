/*
 * Supplier2 that takes the given write lock, then runs the wrapped action and returns
 * UnitValue2.INSTANCE, dropping the action's own result. The lock is reentrant, so the holding
 * thread can call get again without blocking.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LockedAction extends FunctionBase implements Supplier2 {

  public final Lock lock;
  public final Supplier2 action;

  public LockedAction(ReentrantReadWriteLock.WriteLock lock, Supplier2 action) {
    super(0);
    this.lock = lock;
    this.action = action;
  }

  @Override
  public final Object get() {
    // The lock stays held after the action has run.
    this.lock.lock();
    this.action.get();
    return UnitValue2.INSTANCE;
  }
}
