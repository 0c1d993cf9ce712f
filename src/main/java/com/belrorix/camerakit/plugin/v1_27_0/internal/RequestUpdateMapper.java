/*
 * Chooses between the stored lens request and a copy of it based on a boolean.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RequestUpdateMapper implements ValueMapper2 {
   public final LensRequest2 request;

   @Override
   public final Object apply(Object dialogShown) {
      // A true value returns the stored request itself. A false value returns a new request that
      // copies every field except the second, which is replaced by NoKey.INSTANCE.
      return ((Boolean) dialogShown).booleanValue() ? this.request : new LensRequest2(this.request.id, NoKey.INSTANCE, this.request.primaryClick,
            this.request.visibility, this.request.dataAccess, this.request.isDevLens, this.request.executionMode,
            this.request.launchMetadata, this.request.persistentStorageSize, this.request.renderConfig,
            this.request.type, this.request.hasWatermark);
   }


   public RequestUpdateMapper(LensRequest2 request) {
      this.request = request;
   }
}
