/*
 * Scheduler backed by a scheduled executor. Workers come from a scheduler built over that
 * executor, and shutdown stops the executor itself. The executor is kept both raw and wrapped, so
 * worker creation and shutdown act on the same thread pool.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorScheduler extends SchedulerHandle {
   public final ExecutorService executor;
   public final SchedulerHandle executorScheduler;

   public ExecutorScheduler(ScheduledExecutorService executor) {
      super();
      Preconditions3.checkNotNullParameter(executor, "executor");
      this.executor = executor;
      SchedulerHandle scheduler = SchedulerFactory.from(executor);
      Preconditions3.checkNotNullExpressionValue(scheduler, "from(executor)");
      this.executorScheduler = scheduler;
   }

   @Override
   public final AbstractScheduler createWorker() {
      AbstractScheduler worker = this.executorScheduler.createWorker();
      Preconditions3.checkNotNullExpressionValue(worker, "executorScheduler.createWorker()");
      return worker;
   }

   @Override
   public final void shutdown() {
      // Checks first so that repeated shutdown calls leave an already stopped executor alone.
      if (!this.executor.isShutdown()) {
         this.executor.shutdown();
      }

   }
}
