/*
 * Maps a loading state to InProgress with its progress and the finished singleton to
 * ArityLambdaSingleton. Any other state maps to EmptyValue2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResultMapper4 implements ValueMapper2 {
   public static final ResultMapper4 INSTANCE = new ResultMapper4();

   @Override
   public final Object apply(Object o) {
      AbstractProtoBase state = (AbstractProtoBase)o;
      Intrinsics2.checkNotNullParameter(state, "it");
      Object result;
      if (state instanceof LoadingState) {
         result = new InProgress(((LoadingState)state).progress);
      } else if (Intrinsics2.areEqual(state, FinishedState.INSTANCE)) {
         result = ArityLambdaSingleton.INSTANCE;
      } else {
         result = EmptyValue2.INSTANCE;
      }

      return result;
   }
}
