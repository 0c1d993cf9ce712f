/*
 * Resolves the main-thread scheduler once when the class loads and exposes it as a constant.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Callable;

public abstract class MainSchedulers {

  public static final Scheduler MAIN_SCHEDULER;

  static {
    Scheduler mainScheduler;
    Callable<Scheduler> schedulerCallable = () -> MainThreadScheduler.mainThreadHandler;
    try {
      mainScheduler = schedulerCallable.call();
      // A null scheduler becomes a NullPointerException. The catch wraps it like any other
      // failure, so class initialization fails and null is never published.
      if (mainScheduler != null) {
        MAIN_SCHEDULER = mainScheduler;
      } else {
        throw new NullPointerException("Scheduler Callable returned null");
      }
    } catch (Throwable thw) {
      throw ExceptionHelper.toRuntime(thw); // Crash if the callable throws any type of Throwable.
    }
  }
}
