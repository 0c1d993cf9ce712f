package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AdjustmentOps {
   public static final DelayedSource withAdjustment(Observable3 source, LensProcessor.Adjustment adjustment) {
      NullParamGuards.checkNotNullParameter(source, "<this>");
      NullParamGuards.checkNotNullParameter(adjustment, "adjustment");
      Observable3 adjusted = new SingleValueEmission(source).transform(new KeyLookupMapper(adjustment));
      return new DelayedSource(adjusted);
   }
}
