package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IdentityOperators implements SourceFactory2 {
   public static final IdentityOperators INSTANCE = new IdentityOperators();

   public static final StreamSource identityObservable(AbstractSource5 upstream) {
      Intrinsics.checkNotNullParameter(upstream, "upstream");
      return upstream;
   }

   public static final ResultCallback identityFlowable(BaseStream upstream) {
      Intrinsics.checkNotNullParameter(upstream, "upstream");
      return upstream;
   }

   @Override
   public final FlowFactory2 getSourceOptions() {
      return IdentityOperators::identityObservable;
   }

   @Override
   public final FlowTransformer2 createSource(SourceOptions options) {
      return IdentityOperators::identityFlowable;
   }
}
