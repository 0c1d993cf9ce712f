package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Shared instance; arity 0 is passed to the ArityLambda base.
 */
public final class EmptyLambda extends ArityLambda {
   public static final EmptyLambda INSTANCE = new EmptyLambda();
   public EmptyLambda() {
      super(0);
   }
}
