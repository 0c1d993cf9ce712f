/*
 * Abstract AtomicInteger-based CombinedDisposable whose final offer always throws
 * UnsupportedOperationException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class UnsupportedOfferQueue extends AtomicInteger implements CombinedDisposable {
  @Override
  public final boolean offer(Object v) {
    throw new UnsupportedOperationException("Should not be called!");
  }
}
