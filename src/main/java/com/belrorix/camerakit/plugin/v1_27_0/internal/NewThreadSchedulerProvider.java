/*
 * Supplies workers that run on threads from a stored RxThreadFactory; each createWorker call
 * builds a new ExecutorSchedulerWorker.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ThreadFactory;

public final class NewThreadSchedulerProvider extends SchedulerHandle {
  public static final RxThreadFactory DEFAULT_SCHEDULER;

  static {
    // Priority comes from the system property rx3.newthread-priority, defaults to
    // Thread.NORM_PRIORITY and is clamped to 1..10, so 15 becomes 10 and 0 becomes 1.
    int priority = Math.max(1, Math.min(10,
        Integer.getInteger("rx3.newthread-priority", Thread.NORM_PRIORITY)));
    DEFAULT_SCHEDULER = new RxThreadFactory("RxNewThreadScheduler", priority, false);
  }

  public final ThreadFactory threadFactory;

  public NewThreadSchedulerProvider(RxThreadFactory threadFactory) {
    this.threadFactory = threadFactory;
  }

  @Override
  public final AbstractScheduler createWorker() {
    return new ExecutorSchedulerWorker(threadFactory);
  }
}
