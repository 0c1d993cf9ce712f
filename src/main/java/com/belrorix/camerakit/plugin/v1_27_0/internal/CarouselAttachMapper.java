/*
 * Maps a BaseConfig result to the action for attaching the carousel. A lens config selects that
 * lens, an idle state produces an IdleState3, and a deactivated state produces a
 * DeactivateCommand. Each is wrapped in Observable2.just.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CarouselAttachMapper implements ValueMapper2 {
  public static final CarouselAttachMapper INSTANCE = new CarouselAttachMapper();

  public CarouselAttachMapper() {
  }

  @Override
  public final Object apply(Object result) {
    BaseConfig config = (BaseConfig)result;
    Preconditions5.checkNotNullParameter(config, "result");

    Observable2 observable;
    AbstractDefaultBase2 command;
    if (config instanceof LensConfig) {
      observable = Observable2.just(new LensSelectAction(((LensConfig)config).getLensId(), false, "Carousel"));
    } else {
      if (config instanceof IdleState2) {
        command = new IdleState3(0, 0, "Carousel", 11);
      } else {
        // Any config type other than the three handled ones throws UnhandledStateException.
        if (!(config instanceof Deactivated)) {
          throw new UnhandledStateException();
        }

        // A Deactivated tagged "Camera" returns EmptyResult.INSTANCE directly rather than an
        // observable.
        if (Preconditions5.areEqual(((Deactivated)config).tag, "Camera")) {
          return EmptyResult.INSTANCE;
        }

        command = new DeactivateCommand("AttachCarouselToCamera");
      }
      observable = Observable2.just(command);
    }

    return observable;
  }
}
