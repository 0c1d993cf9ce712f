package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResultMapper2 implements MapperFunction {
   public final ResourceRemoteAssetsRepository provider;
   public final AbstractHandlerBase defaultHintId;

   public ResultMapper2(ResourceRemoteAssetsRepository provider, AbstractHandlerBase defaultHintId) {
      this.provider = provider;
      this.defaultHintId = defaultHintId;
   }

   @Override
   public final Object map(Object item) {
      // The item must be non-null. Each one becomes a new session request with the DEFAULT
      // options and the fixed default hint id.
      AssetsManifestItem it = (AssetsManifestItem)item;
      Intrinsics2.checkNotNullParameter(it, "it");
      return this.provider.lensDataSource.createSession(new SessionRequest(new LensDependency(it, this.defaultHintId), SessionOptions.DEFAULT, false));
   }
}
