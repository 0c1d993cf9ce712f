/*
 * Factories for RunnableDisposable. emptyDisposable wraps RxFunctions.EMPTY_RUNNABLE, and
 * fromRunnable wraps the given runnable, throwing NullPointerException for null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public abstract class RunnableDisposables {

   public static RunnableDisposable emptyDisposable() {
      return new RunnableDisposable(RxFunctions.EMPTY_RUNNABLE);
   }

   public static RunnableDisposable fromRunnable(Runnable run) {
      Objects.requireNonNull(run, "run is null");
      return new RunnableDisposable(run);
   }
}
