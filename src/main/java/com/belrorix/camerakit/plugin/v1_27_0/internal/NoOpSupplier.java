package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.google.common.base.Supplier;

public final class NoOpSupplier implements Supplier {
   @Override
   public Object get() {
      // The codec leasing engine that leases nothing: every lease is granted at once.
      return new EmptyPlaceholder();
   }
}
