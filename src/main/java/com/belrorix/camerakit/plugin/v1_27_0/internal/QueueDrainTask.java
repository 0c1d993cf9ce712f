/*
 * Drains a DeferredSubscriber's pending Runnables until none remain, then sets its pending list to
 * null and marks it completed. Each round swaps the pending list with the local buffer while
 * holding the queue's monitor. The taken tasks then run without the lock, and the buffer is
 * cleared and reused as the next swap target, so tasks added during a round run in the following
 * round.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class QueueDrainTask extends ContextTask {

   public final DeferredSubscriber queue;

   public QueueDrainTask(CallContext analytics, DeferredSubscriber queue) {
      super(CallContext.resolve(analytics));
      this.queue = queue;
   }

   @Override
   public final void runInContext() {
      DeferredSubscriber queue = this.queue;
      // Precondition: the queue must not already be drained. This is checked only when assertions
      // are enabled.
      assert !queue.completed;
      List<Runnable> forRun = new ArrayList<>();

      // Swap buffers under the lock, then run the drained tasks outside it.
      while (true) {
         synchronized (queue) {
            if (queue.pending.isEmpty()) {
               // The list is set to null in the same locked step that sets completed, so no thread
               // sees an empty list without the flag also being set.
               queue.pending = null;
               queue.completed = true;
               break;
            }

            List<Runnable> t = queue.pending;
            queue.pending = forRun;
            forRun = t;
         }

         Iterator iterator = forRun.iterator();

         while (iterator.hasNext()) {
            Runnable r = (Runnable) iterator.next();
            // A task that throws ends the drain with completed still false, and any tasks still
            // pending stay queued.
            r.run();
         }

         forRun.clear();
      }
   }
}
