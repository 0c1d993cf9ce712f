/*
 * Scheduler whose workers come from a thread factory; each createWorker call returns a new
 * SchedulerWorker over that factory.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler {
    public static final NamedThreadFactory3 THREAD_FACTORY;

    static {
        // The priority comes from the system property rx3.newthread-priority, defaulting to 5 and
        // clamped to 1..10; for example, 15 becomes 10 and 0 becomes 1.
        THREAD_FACTORY = new NamedThreadFactory3(
          Math.max(1, Math.min(10, Integer.getInteger("rx3.newthread-priority", 5))), "RxNewThreadScheduler", false);
    }

    public final ThreadFactory threadFactory;

    public NewThreadScheduler(NamedThreadFactory3 threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public final BaseScheduler createWorker() {
        return new SchedulerWorker(threadFactory);
    }
}
