/*
 * Runs one resolve step against a core manager wrapper while the target is still live, then
 * returns UnitValue2.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class ScopedCoreAction extends FunctionBase implements ValueMapper4 {
  public final Marker23 cache;
  public final Supplier2 lock;
  public final Object initial;
  public final FilterApplicator factory;
  public final Object input;
  public final ValueMapper4 cleanup;

  public ScopedCoreAction(FlowableSubscriber cache, Supplier2 lock, Object initial, FilterApplicator factory, Object input, ValueMapper4 cleanup) {
    super(1);
    this.cache = cache;
    this.lock = lock;
    this.initial = initial;
    this.factory = factory;
    this.input = input;
    this.cleanup = cleanup;
  }

  @Override
  public final Object map(Object wrapper) {
    Preconditions5.checkNotNull((LSCoreManagerWrapper)wrapper, "");
    // If the target is already disposed, nothing is resolved or delivered.
    if (!((FlowableSubscriber)this.cache).isDisposed()) {
      this.lock.get();
      // Starting from initial means that if resolve throws, cleanup receives initial and the
      // exception propagates without onSuccess.
      Object object = this.initial;
      try {
        object = this.factory.resolve(this.input);
      }
      finally {
        // Cleanup runs on both paths, before a successful result reaches onSuccess.
        cleanup.map(object);
      }
      ((FlowableSubscriber)this.cache).onSuccess(object);
    }
    return UnitValue2.INSTANCE;
  }
}
