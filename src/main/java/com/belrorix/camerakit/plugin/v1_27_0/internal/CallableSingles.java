/*
 * Static factory that rejects a null Callable and wraps it in a CallableSupplier.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Callable;

public abstract class CallableSingles {
   public static final CallableSupplier fromCallable(Callable callable) {
      Preconditions5.checkNotNullParameter(callable, "callable");
      return new CallableSupplier(callable);
   }
}
