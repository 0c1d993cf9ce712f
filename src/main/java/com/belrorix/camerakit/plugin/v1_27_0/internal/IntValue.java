/*
 * Mutable, serializable holder for one int; its text form is the bare number.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

public final class IntValue implements Serializable {
   public int value;

   @Override
   public String toString() {
      return String.valueOf(this.value);
   }
}
