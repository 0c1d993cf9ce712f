package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class EmptyResults {

      public static final Outcome EMPTY;

      public static final Outcome getEmpty() {
            return EMPTY;
      }

      static {
            // Built once and shared, holding unit and a null second value.
            EMPTY = new Outcome(UnitValue2.INSTANCE, null);
      }
}
