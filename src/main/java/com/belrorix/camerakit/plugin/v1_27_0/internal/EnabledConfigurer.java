/*
 * Callback that sets its fixed enabled flag on the feature of each ReplaySlot it receives.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EnabledConfigurer implements ResultCallback {
   public final boolean enabled;

   public EnabledConfigurer(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final void onResult(ReplaySlot slot) {
      slot.feature.setEnabled(this.enabled);
   }
}
