/*
 * Shared FailureListener whose onFailure ignores every failure it receives.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoOpListener3 implements FailureListener {
   public static final NoOpListener3 INSTANCE = new NoOpListener3();

   @Override
   public final void onFailure(BaseFailure failure) {
   }
}
