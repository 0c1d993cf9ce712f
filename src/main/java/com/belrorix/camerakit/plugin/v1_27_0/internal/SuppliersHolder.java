/*
 * Shared Supplier that memoizes NoOpSupplier: Guava calls it once at the first get and returns the
 * cached value after that.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public abstract class SuppliersHolder {
    public static final Supplier memoizedSupplier = Suppliers.memoize(new NoOpSupplier());
}
