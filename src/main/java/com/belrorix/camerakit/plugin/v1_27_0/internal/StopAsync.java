/*
 * A shared zero-argument function that always returns the constant text "Stop async".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class StopAsync extends LambdaBase implements Function0 {
   public static final StopAsync INSTANCE = new StopAsync();

   @Override
   public final Object invoke() {
      return "Stop async";
   }


   public StopAsync() {
      super(0);
   }
}
