/*
 * Supplier that creates a new QueueDrainBuffer on every get call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class InstanceProvider implements ValueSupplier2 {

  @Override public final Object get() {
    return new QueueDrainBuffer();
  }
}
