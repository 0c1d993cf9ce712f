package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RequestUpdateMapper implements ValueMapper2 {
   public final LensRequest2 request;

   @Override
   public final Object apply(Object dialogShown) {
      // True returns the same request. False returns a copy with NoKey.INSTANCE as the key.
      return ((Boolean) dialogShown).booleanValue() ? this.request : LensRequest2.copy(this.request, NoKey.INSTANCE, null, null, null, 4093);
   }


   public RequestUpdateMapper(LensRequest2 request) {
      this.request = request;
   }
}
