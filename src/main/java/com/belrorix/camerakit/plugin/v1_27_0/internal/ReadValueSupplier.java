package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ReadValueSupplier
extends FunctionBase
implements Supplier2 {
  public final FrameSource reader;

  public ReadValueSupplier(FrameSource reader) {
    super(0);
    this.reader = reader;
  }

  /**
   * Checks the thread first; an empty read falls back to the cached content ratio config.
   */
  @Override
  public final Object get() {
    ThreadGuard.check();
    return this.reader.read().orElse(LensCache.contentRatioConfig);
  }
}
