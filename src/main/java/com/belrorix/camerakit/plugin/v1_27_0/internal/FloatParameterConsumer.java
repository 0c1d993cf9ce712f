/*
 * Consumer that, when accepted, passes its argument to Checks2.requireNull and then writes the
 * stored float into the target registry through RegistryUpdates.updateFloat.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FloatParameterConsumer implements ObjectConsumer {
  public final ConcurrentRegistry target;
  public final float value;

  public FloatParameterConsumer(ConcurrentRegistry target, float value) {
    this.target = target;
    this.value = value;
  }

  @Override
  public final void accept(Object value) {
    Checks2.requireNull(value);
    RegistryUpdates.updateFloat(target, this.value, null);
  }
}
