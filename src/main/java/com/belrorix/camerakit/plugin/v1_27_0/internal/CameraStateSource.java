/*
 * TrackSource driven by the camera use case's lens core: it waits for the ready signal derived
 * from that core, then maps each emitted state to a completable through CameraStateHandler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CameraStateSource implements TrackSource {
   public final CameraUseCase cameraUseCase;

   public CameraStateSource(CameraUseCase cameraUseCase) {
      Intrinsics.checkNotNullParameter(cameraUseCase, "cameraUseCase");
      this.cameraUseCase = cameraUseCase;
   }

   @Override
   public final Observable2 getConfig() {
      return FlowableConverter.toObservable(this);
   }

   @Override
   public final Disposable2 getDisposable() {
      // The chain is subscribed at once, so every call starts a new subscription and returns its
      // disposable.
      Observable2 readySignal = StateStreams.toReadySignal(this.cameraUseCase.getLensCore());
      Observable2 states = this.cameraUseCase.getLensCore();
      return readySignal.andThen(new ObservableWrapper(states).flatMapCompletable(new CameraStateHandler(this))).subscribe();
   }
}
