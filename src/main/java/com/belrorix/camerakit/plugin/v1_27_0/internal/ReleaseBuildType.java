/*
 * Shared zero-argument function whose invocation always returns the string "Release".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class ReleaseBuildType extends LambdaBase implements Function0 {
   public static final ReleaseBuildType INSTANCE = new ReleaseBuildType();

   public ReleaseBuildType() {
      super( 0);
   }

   @Override
   public final Object invoke() {
      return "Release";
   }
}
