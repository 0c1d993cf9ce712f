package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Sends the lens id together with a value chosen by {@code enabled} to the controller's relay.
 */
public final class EventConsumer implements ErrorConsumer2 {

  public final boolean enabled;
  public final LensCoreContext controller;
  public final Lens lens;

  public EventConsumer(boolean enabled, LensCoreContext controller, Lens lens) {
    this.enabled = enabled;
    this.controller = controller;
    this.lens = lens;
  }

  @Override
  public final void accept(Object o) {
    Intrinsics2.checkNotNullParameter((Disposable2) o, "it");
    // The incoming item is only null-checked; a new action is built on every call.
    AbstractSizedValue action = enabled ? new CropSizedValue(0) : new FitSizedValue(0);
    // The relay receives the lens id with the chosen action.
    controller.host.getLensFunction().accept(new ApplyLens(lens.id, action));
  }
}
