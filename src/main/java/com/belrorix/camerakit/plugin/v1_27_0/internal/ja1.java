/*
 * rn3 subtype that only passes its ay2 listener to the rn3 constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ja1 extends rn3 {
   public ja1(ay2 listener) {
      super(listener);
   }
}
