/*
 * Transformer provider whose every operator returns its upstream unchanged; INSTANCE is a shared
 * singleton with no state.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IdentityOperators implements NoNetworkTransformerProvider {
   public static final IdentityOperators INSTANCE = new IdentityOperators();

   public static final ResultListener2 identityObservable(AbstractSource5 upstream) {
      Intrinsics.checkNotNullParameter(upstream, "upstream");
      return upstream;
   }

   public static final ResultCallback identityFlowable(BaseStream upstream) {
      Intrinsics.checkNotNullParameter(upstream, "upstream");
      return upstream;
   }

   @Override
   public final FlowFactory2 getSourceOptions() {
      // A method reference to identityFlowable, so the factory maps each upstream to itself.
      return IdentityOperators::identityFlowable;
   }

   /**
    * options is ignored. An AbstractSource5 goes through identityObservable, and any other
    * upstream is cast to BaseStream.
    */
   @Override
   public final Transformer createSource(SourceOptions options) {
      // Singles and flowables alike pass unchanged.
      return upstream -> upstream instanceof AbstractSource5
            ? identityObservable((AbstractSource5) upstream)
            : identityFlowable((BaseStream) upstream);
   }
}
