/*
 * Shared no-argument function that returns the fixed text "Stop async" each time it is invoked.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class StopAsyncAction extends LambdaBase implements Function0 {
   public static final StopAsyncAction INSTANCE = new StopAsyncAction();

   public StopAsyncAction() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return "Stop async";
   }
}
