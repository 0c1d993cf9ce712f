/*
 * Adapts ValueMapper4 to ValueMapper2 by forwarding each apply call to map on the
 * MediaPickerStateMapper singleton.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ClockMapper implements ValueMapper2 {
   public final ValueMapper4 clock;

   public ClockMapper() {
      this.clock = MediaPickerStateMapper.INSTANCE;
   }

   @Override
   public final Object apply(Object value) {
      return this.clock.map(value);
   }
}
