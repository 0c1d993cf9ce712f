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
   * Checks the thread first, then reads the lens cache content ratio (the key carries its default).
   */
  @Override
  public final Object get() {
    ThreadGuard.check();
    return this.reader.read().readFloat(LensesContentCache.LENS_CACHE_CONTENT_RATIO);
  }
}
