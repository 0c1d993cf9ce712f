package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps every UnitValue2 to a single-item Observable2 that emits the shared EmptySentinel instance.
 */
public final class EmptySentinelMapper implements ValueMapper2 {
   public static final EmptySentinelMapper INSTANCE = new EmptySentinelMapper();

   @Override
   public final Object apply(Object value) {
      // The cast fails on a value of another type before the null check runs.
      Checks.checkParameterNotNull((UnitValue2) value, "it");
      return Observable2.just(EmptySentinel.INSTANCE);
   }

   public EmptySentinelMapper() {
   }
}
