/*
 * Shared zero-argument function returning a fixed label for the muxer setup step, whatever the
 * state.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SetupMuxerLabel extends ArityLambda implements NoArgFunction {
   public static final SetupMuxerLabel INSTANCE = new SetupMuxerLabel();

   public SetupMuxerLabel() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return "setupMuxer";
   }
}
