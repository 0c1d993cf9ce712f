/*
 * A scheduler whose createWorker always throws UnsupportedOperationException, so any code that
 * asks it for a worker fails at once; one shared instance is exposed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UnsupportedScheduler extends Scheduler {
  public static final UnsupportedScheduler instance = new UnsupportedScheduler();

  public UnsupportedScheduler() {
    super();
  }

  @Override
  public final BaseScheduler createWorker() {
    throw new UnsupportedOperationException("This scheduler does not support creating new workers intentionally, installed to detect usage of global Rx Schedulers, please use SchedulerProvider3 instead.");
  }
}
