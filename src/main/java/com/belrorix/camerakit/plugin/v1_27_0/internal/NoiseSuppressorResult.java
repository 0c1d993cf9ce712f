/*
 * Serializable mutable holder of one enabled flag, whose toString prints just true or false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

public final class NoiseSuppressorResult implements Serializable {
   public boolean enabled;

   @Override
   public String toString() {
      return String.valueOf(this.enabled);
   }
}
