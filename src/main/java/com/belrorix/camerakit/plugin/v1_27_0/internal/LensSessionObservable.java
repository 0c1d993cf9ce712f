/*
 * Follows lens cores for session tracking. Each lensCore emission is switched into a
 * LensCoreMapper stream, and its values go to ProcessingTimeLogger. Errors go to the shared
 * RxFunctions error consumer. Each getDisposable call starts a new subscription, and the returned
 * Disposable2 ends it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensSessionObservable implements TrackSource {
   public final Observable2 lensCore;
   public final Observable2 cameraLifecycle;
   public final ValueCallback metricReporter;
   public final Clock clock;

   public LensSessionObservable(Observable2 lensCore, Observable2 cameraLifecycle, ValueCallback operationalMetricEventReporter, Clock clock) {
      Preconditions5.checkNotNull(lensCore, "lensCore");
      Preconditions5.checkNotNull(cameraLifecycle, "cameraLifecycle");
      Preconditions5.checkNotNull(operationalMetricEventReporter, "operationalMetricEventReporter");
      Preconditions5.checkNotNull(clock, "clock");
      this.lensCore = lensCore;
      this.cameraLifecycle = cameraLifecycle;
      this.metricReporter = operationalMetricEventReporter;
      this.clock = clock;
   }

   @Override
   public final Observable2 getConfig() {
      return FlowableConverter.toObservable(this);
   }

   @Override
   public final Disposable2 getDisposable() {
      // The clock and metric reporter stored here reach the mapper and logger only through this
      // object, which both are constructed with.
      return this.lensCore.switchMap(new LensCoreMapper(this)).subscribe(new ProcessingTimeLogger(this), RxFunctions.errorConsumer, RxFunctions.emptyAction);
   }
}
