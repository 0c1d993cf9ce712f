/*
 * Publishes a boolean into a shared FlagMonitor and wakes threads that wait on its condition.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class FlagConsumer implements ErrorConsumer2 {
   public final FlagMonitor owner;

   @Override
   public final void accept(Object value) {
      boolean v = (Boolean) value;
      FlagMonitor owner = this.owner;
      ReentrantLock l = owner.lock;
      // The flag is written and the condition signalled while the lock is held, which
      // Condition.signalAll requires, so waiters see the new value once they reacquire the lock.
      l.lock();
      try {
         owner.flag = v;
         Condition cond = owner.condition;
         cond.signalAll();
      } finally {
         l.unlock();
      }
   }

   public FlagConsumer(FlagMonitor owner) {
      this.owner = owner;
   }
}
