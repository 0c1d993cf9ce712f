/*
 * Value mapper that turns each Lens into its load stream from the use case's policy, ended when
 * the shared stop signal emits.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensLoadFunction implements ValueMapper {
   public final CameraLensUseCase useCase;
   public final Observable2 stopSignal;

   public LensLoadFunction(CameraLensUseCase useCase, RefCountedObservable stopSignal) {
      this.useCase = useCase;
      this.stopSignal = stopSignal;
   }

   @Override
   public final Object apply(Object value) {
      CameraLensUseCase useCase = this.useCase;
      Lens lens = (Lens)value;
      NullChecks.checkNotNullParameter(lens, "lens");
      // Consecutive duplicates left after ResultTypeFilter are dropped before FlagToTimeoutPair
      // sees them, and takeUntil ends the stream as soon as stopSignal emits.
      return ((Observable2)useCase.policy.load(lens)).map(ResultTypeFilter.instance).distinctUntilChanged().map(new FlagToTimeoutPair(useCase)).takeUntil(this.stopSignal).map(LensValueMapper.INSTANCE);
   }
}
