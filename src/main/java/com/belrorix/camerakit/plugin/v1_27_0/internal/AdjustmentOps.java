package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AdjustmentOps {
   public static final Observable2 withAdjustment(Observable2 source, LensProcessor.Adjustment adjustment) {
      Preconditions5.checkNotNullParameter(source, "<this>");
      Preconditions5.checkNotNullParameter(adjustment, "adjustment");
      // The first mapping only: at most one entry, or none when the adjustment has no lens.
      return new SingleValueEmission(source).flatMap(new KeyLookupMapper(adjustment));
   }
}
