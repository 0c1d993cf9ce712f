/*
 * Holds one shared LensState built from UnitValue2.INSTANCE and null, created once when the class
 * loads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class EmptyResults {

      public static final LensState EMPTY;

      public static final LensState getEmpty() {
            return EMPTY;
      }

      static {
            EMPTY = new LensState(UnitValue2.INSTANCE, null);
      }
}
