package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The state of a load that has not got the content: its download failed, or no resolver knows it.
 */
public final class EmptyLambda extends AbstractProtoBase {
   public static final EmptyLambda INSTANCE = new EmptyLambda();
   public EmptyLambda() {
      super(0);
   }

   @Override
   public final String toString() {
      return "NotLoaded";
   }
}
