package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LazyProvider2 extends Lambda2 implements Function0 {
   public final InstanceProvider provider;
   public LazyProvider2(InstanceProvider provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      return (DependencyInstance)this.provider.get();
   }
}
