/*
 * Wires a lens event pipeline. Each value given to consumer goes to the factory's inputs handler
 * and is also published on a serialized subject. eventFlow turns the LensSelectAction values from
 * that subject into events through LensActivationMapper, and merges them with the stream from the
 * factory's getLensCore.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CameraLensUseCase implements LensMarker {

  public final Observable2 lensCore;

  public final LensRepository settings;

  public final CacheLoader policy;

  public final MapperFunction scheduler;

  public final ValueCallback operationalReporter;

  public final ValueCallback businessReporter;

  public final ValueCallback errorReporter;

  public final Clock wallClock;

  public final Clock systemClock;

  public final WrappableFlowable eventSource;

  public final ErrorConsumer2 consumer;

  public final Observable2 eventFlow;

  public CameraLensUseCase(CameraLensUseCaseFactory camera2Api2, Observable2 lensCore,
      LensRepository settings, CacheLoader policy,
      MapperFunction scheduler,
      ValueCallback operationalMetricEventReporter,
      ValueCallback businessMetricEventReporter,
      ValueCallback errorReporter, Clock wallClock,
      Clock systemClock) {
    Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
    Intrinsics2.checkNotNullParameter(operationalMetricEventReporter,
        "operationalMetricEventReporter");
    Intrinsics2.checkNotNullParameter(businessMetricEventReporter, "businessMetricEventReporter");
    Intrinsics2.checkNotNullParameter(wallClock, "wallClock");
    Intrinsics2.checkNotNullParameter(systemClock, "systemClock");
    this.lensCore = lensCore;
    this.settings = settings;
    this.policy = policy;
    this.scheduler = scheduler;
    this.operationalReporter = operationalMetricEventReporter;
    this.businessReporter = businessMetricEventReporter;
    this.errorReporter = errorReporter;
    this.wallClock = wallClock;
    this.systemClock = systemClock;
    // Serialized so that values from concurrent consumer calls reach subscribers one at a time.
    WrappableFlowable events = this.eventSource = PublishSubject2.create().toSerialized();
    // Each value goes first to the factory's inputs handler and then onto the subject, so both
    // receive every value.
    this.consumer = ConsumerUtils.combineHandlers(camera2Api2.getInputs(),
        (event) -> events.onNext(event));
    // defer postpones building the metric stream until eventFlow is subscribed, so the subject is
    // only filtered when the stream is used.
    this.eventFlow = Observable2.defer(() -> buildMetricEvents(this)).share()
        .mergeWith(camera2Api2.getLensCore());
  }

  /**
   * Static accessor that returns the system clock from a use case instance.
   */
  public static final Clock getSystemClock(CameraLensUseCase useCase) {
    return useCase.systemClock;
  }

  /**
   * Keeps only LensSelectAction values and flat-maps each one through a LensActivationMapper that
   * receives the whole use case.
   */
  public static final Publisher2 buildMetricEvents(CameraLensUseCase this$0) {
    Intrinsics2.checkNotNullParameter(this$0, "");
    return this$0.eventSource.ofType(LensSelectAction.class)
        .flatMap(new LensActivationMapper(this$0));
  }

  public final ErrorConsumer2 getConsumer() {
    return consumer;
  }

  public final Observable2 getEventFlow() {
    return eventFlow;
  }
}
