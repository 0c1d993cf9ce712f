/*
 * Supplies base scaled by one minus a supplied fraction, clamped to between 0.001 of base and base
 * itself.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ScaledLongSupplier extends FunctionBase
  implements Supplier2
{
  public final long base;
  public final Supplier2 factor;

  public ScaledLongSupplier(long paramLong, Supplier2 paramFunction0) { super(0); this.base = paramLong; this.factor = paramFunction0; }

  @Override
  public final Object get() {
    // E.g. base 1000 and factor 0.25 give 1000 * 0.75 = 750.
    return Long.valueOf((long) (this.base * Math.min(1.0F, 
      Math.max(0.001F, 1.0F - ((Number)
      this.factor.get()).floatValue()))));
  }
}
