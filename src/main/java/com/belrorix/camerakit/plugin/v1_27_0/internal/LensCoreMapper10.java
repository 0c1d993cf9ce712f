/*
 * Maps a lens core accessor to the stream observed from its scheduler source, passed through
 * publish with an EventsTransformer built from the stored NonBlankText.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreMapper10 implements ValueMapper2 {

  public final NonBlankText target;

  public LensCoreMapper10(NonBlankText target) {
    this.target = target;
  }

  @Override
  public final Object apply(Object value) {
    ComponentAccessor lensCore = (ComponentAccessor) value;
    Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
    return lensCore.getSchedulerSource().observe().publish(new EventsTransformer(target));

  }
}
